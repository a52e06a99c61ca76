package j$.util.function;

/**
 * Stand-in for the core-library desugaring runtime's j$.util.function.Supplier (desugar_jdk_libs,
 * not served by the registry): the member j$.util.Optional calls.
 */
public interface Supplier<T> {
    T get();
}
