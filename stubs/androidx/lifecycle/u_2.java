package androidx.lifecycle;

/** Lifecycle.Event under its short name (same constants, matched by name). */
public enum u_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
