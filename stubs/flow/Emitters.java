/*
 * Runs a flow's completion action with the flow's failure as its cause; any error the action
 * throws, also after a suspended resume, carries that failure as suppressed and is rethrown
 * unchecked.
 */
package flow;

import kotlin.coroutines.Continuation;
import app.state.FailureContinuation;
import app.state.StateEmitter;
import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Stand-in for kotlinx's onCompletion invokeSafely: runs a flow's completion action safely: an error that
 * the action throws keeps the flow's own failure as a suppressed exception.
 */
public final class Emitters {
    private Emitters() {
    }

    public static Object invokeSafely(StateEmitter collector, Function3 action, Throwable cause, Continuation completion) {
        FailureContinuation frame;
        if (completion instanceof FailureContinuation && (((FailureContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (FailureContinuation) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new FailureContinuation(completion);
        }
        try {
            if (frame.flags == 0) {
                frame.failure = cause;
                frame.flags = 1;
                Object result = action.invoke(collector, cause, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            } else {
                cause = frame.failure;
                ResultKt.throwOnFailure(frame.result);
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            if (cause != null && cause != error) {
                ExceptionsKt.addSuppressed(error, cause);
            }
            throw Emitters.<RuntimeException>rethrow(error);
        }
    }

    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
