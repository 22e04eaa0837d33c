package uf;

import kotlin.coroutines.Continuation;
import tf.o_2;

/**
 * A flow whose values are produced into a channel (kotlinx's ChannelFlow): c sends the values
 * into the producer scope.
 */
public abstract class c_2 {
    public abstract Object c(o_2 scope, Continuation continuation);
}
