package uf;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * A flow whose values are produced into a channel (kotlinx's ChannelFlow): c sends the values
 * into the producer scope.
 */
public abstract class c_2 {
    public abstract Object c(ProducerScope scope, Continuation continuation);
}
