package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Stand-in for kotlinx's ChannelFlow over the app's types: a flow whose values are produced into a
 * channel; collectTo sends the values into the producer scope.
 */
public abstract class ChannelFlow {
    public abstract Object collectTo(ProducerScope scope, Continuation continuation);
}
