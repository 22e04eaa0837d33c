package collections;

/**
 * Marker of an object that adapts a Kotlin function to a Java interface (the role of
 * kotlin.jvm.internal.FunctionAdapter); equality of such adapters follows the wrapped function.
 */
public interface g_2 {
}
