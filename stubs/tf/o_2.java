package tf;

/** The scope of a channel producer: a kotlinx.coroutines.channels.ProducerScope. */
public interface o_2 extends kotlinx.coroutines.channels.ProducerScope<Object> {
}
