package tf;

/** The receiving side of a channel: a kotlinx.coroutines.channels.ReceiveChannel. */
public interface p_2 extends kotlinx.coroutines.channels.ReceiveChannel<Object> {
}
