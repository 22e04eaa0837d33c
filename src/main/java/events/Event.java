package events;

/** Something that happened, handed to a callbacks.Callback. */
public class Event {
}
