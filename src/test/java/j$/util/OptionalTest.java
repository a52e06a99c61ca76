/*
 * Plain JUnit test of j$.util.Optional with one empty case and one present case. It checks get,
 * orElse, orElseGet, map, equals, hashCode and toString, including the exact message texts.
 * Mappers and suppliers that must not run throw AssertionError, so calling one fails the test.
 */
package j$.util;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.NoSuchElementException;

/** j$.util.Optional, the desugared Optional the app ships. */
public class OptionalTest {

    @Test
    public void emptyAndPresent() {
        Optional<String> empty = Optional.empty();
        // ofNullable(null) returns the shared empty instance, not a new object.
        assertSame(empty, Optional.ofNullable(null));
        assertFalse(empty.isPresent());
        assertEquals("d", empty.orElse("d"));
        assertEquals("g", empty.orElseGet(() -> "g"));
        assertSame(empty, empty.map(s -> { throw new AssertionError("mapper called on empty"); }));
        assertEquals("Optional.empty", empty.toString());
        // An empty Optional hashes to 0; a present one hashes to its value's hash.
        assertEquals(0, empty.hashCode());
        try {
            empty.get();
            fail();
        } catch (NoSuchElementException e) {
            assertEquals("No value present", e.getMessage());
        }

        Optional<String> a = Optional.ofNullable("a");
        assertEquals("a", a.get());
        assertEquals("a", a.orElse("d"));
        assertEquals("a", a.orElseGet(() -> { throw new AssertionError("supplier called on present"); }));
        assertEquals(Optional.of("A"), a.map(String::toUpperCase));
        // A mapper that returns null turns a present value into empty instead of throwing.
        assertEquals("a mapper giving null gives empty", empty, a.map(s -> null));
        assertEquals("Optional[a]", a.toString());
        assertEquals("a".hashCode(), a.hashCode());
        assertNotEquals(a, empty);
        assertNotEquals(a, Optional.of("b"));
        // equals needs another Optional, so a bare String with the same text is not equal.
        assertNotEquals(a, "a");
        try {
            Optional.of(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
