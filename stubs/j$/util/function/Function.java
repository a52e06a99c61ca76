/*
 * Lacks the andThen, compose and identity members of java.util.function.Function.
 */
package j$.util.function;

/**
 * Stand-in for the core-library desugaring runtime's j$.util.function.Function (desugar_jdk_libs,
 * not served by the registry): the member j$.util.Optional calls.
 */
public interface Function<T, R> {
    R apply(T t);
}
