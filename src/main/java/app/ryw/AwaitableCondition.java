package app.ryw;

/** A condition that read-your-write data is awaited on. */
public interface AwaitableCondition {
}
