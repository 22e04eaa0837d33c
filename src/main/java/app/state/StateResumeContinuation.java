package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Resume point for owner.collectTo: stores the result and sets the sign bit of flags before re-entering
 * it.
 */
public final class StateResumeContinuation extends ContinuationImpl {
    public ProducerScope state;
    public final flow.ChannelFlow owner;
    public Object result;
    public int flags;

    public StateResumeContinuation(flow.ChannelFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.collectTo(null, this);
    }
}
