package uf;

import af.e_2;
import tf.o_2;

/**
 * A flow whose values are produced into a channel (kotlinx's ChannelFlow): c sends the values
 * into the producer scope.
 */
public abstract class c_2 {
    public abstract Object c(o_2 scope, e_2 continuation);
}
