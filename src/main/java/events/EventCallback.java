package events;

/** Marks an object that takes part in event delivery. */
public interface EventCallback {
}
