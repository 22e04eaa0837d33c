package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import g8.UiHelpers;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Resume point for UiHelpers.emitAll: stores the result and sets the sign bit of flags before
 * calling it with this continuation.
 */
public final class EmitContinuation extends ContinuationImpl {
    public StateEmitter emitter;
    public boolean shouldRetry;
    public ReceiveChannel sharedFlow;
    public ChannelIterator stateFlow;
    public Object result;
    public int flags;

    public EmitContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return UiHelpers.emitAll(null, null, false, this);
    }
}
