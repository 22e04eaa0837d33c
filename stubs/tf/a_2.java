package tf;

/** An iterator over a channel: a kotlinx.coroutines.channels.ChannelIterator. */
public interface a_2 extends kotlinx.coroutines.channels.ChannelIterator<Object> {
}
