package jvminternal;

/**
 * Marker type of the synthetic constructors Kotlin makes for default arguments (like
 * kotlin.jvm.internal.DefaultConstructorMarker): never instantiated, always passed as null.
 */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
