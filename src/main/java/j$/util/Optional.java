/*
 * Holds either one non-null value or nothing, with a null field meaning empty. Factories send null
 * to the shared EMPTY instance and anything else through the checking constructor, so every
 * present instance holds a non-null value.
 */
package j$.util;

import j$.util.function.Function;
import j$.util.function.Supplier;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class Optional<T> {
    /**
     * Returned for every empty result, so empty() allocates nothing; its value field is null.
     */
    private static final Optional EMPTY = new Optional();
    private final Object value;

    private Optional() {
        this.value = null;
    }

    private Optional(Object value) {
        // A null argument fails here with NullPointerException, which is how of(null) is rejected.
        Objects.requireNonNull(value);
        this.value = value;
    }

    public static Optional empty() {
        return EMPTY;
    }

    public static Optional of(Object value) {
        return new Optional(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Optional)) {
            return false;
        } else {
            Optional otherOptional = (Optional) other;
            return Objects.equals(this.value, otherOptional.value);
        }
    }

    public T get() {
        Object current = this.value;
        if (current == null) {
            throw new NoSuchElementException("No value present");
        } else {
            return (T) current;
        }
    }

    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    public boolean isPresent() {
        return this.value != null;
    }

    public <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
        Objects.requireNonNull(mapper);
        // A mapper that returns null yields the empty instance through ofNullable rather than a
        // present null.
        return !this.isPresent() ? empty() : ofNullable(mapper.apply((T) this.value));
    }

    public T orElse(T other) {
        T current = (T) this.value;
        return current != null ? current : other;
    }

    public T orElseGet(Supplier<? extends T> supplier) {
        Object current = this.value;
        // The supplier is called only when the value is absent.
        return current == null ? supplier.get() : (T) current;
    }

    public String toString() {
        Object current = this.value;
        return current != null ? String.format("Optional[%s]", current) : "Optional.empty";
    }
}
