package memory;

/** Told when memory should be released. */
public interface TrimCallback {
    /** level: a ComponentCallbacks2 trim level. */
    void trimMemory(int level);

    void clearMemory();
}
