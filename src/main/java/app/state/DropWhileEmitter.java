/*
 * Runs one emit of a dropWhile filter as a suspending state machine: the frame's flags record
 * where to resume, and the shared matched flag lets later emits skip the predicate once it has
 * rejected a value.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

/**
 * Emitter of StateFlowCollector (dropWhile): values are dropped while the predicate holds; the
 * first value it rejects and every value after it are handed on to the collector.
 */
public final class DropWhileEmitter implements StateEmitter {
    public final BooleanRef matched;
    public final StateEmitter collector;
    public final Function2 predicate;

    public DropWhileEmitter(BooleanRef matched, StateEmitter collector, Function2 predicate) {
        this.matched = matched;
        this.collector = collector;
        this.predicate = predicate;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        EmitterResumeContinuation frame;
        // A frame carrying the sign bit means this call is its resume, so it is reused with the
        // bit cleared; any other completion gets a new frame.
        if (completion instanceof EmitterResumeContinuation && (((EmitterResumeContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (EmitterResumeContinuation) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new EmitterResumeContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object test;
        switch (frame.flags) {
            case 0:
                if (matched.element) {
                    frame.flags = 2;
                    Object result = collector.emit(value, frame);
                    return result == suspended ? suspended : Unit.INSTANCE;
                }
                // The value and the emitter are saved so that, if the predicate suspends, state 1
                // can pick them up again.
                frame.emitter = this;
                frame.value = value;
                frame.flags = 1;
                test = predicate.invoke(value, frame);
                if (test == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                test = frame.result;
                value = frame.value;
                break;
            // States 2 and 3 resume after the collector's emit has finished, so the only step left
            // is to rethrow its failure.
            default:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
        }
        // With the predicate x < 3 over 1, 2, 5, 1: 1 and 2 are dropped, 5 fails the test, sets
        // matched and is emitted, and the final 1 goes out through state 2 without being tested.
        if (!(Boolean) test) {
            matched.element = true;
            frame.flags = 3;
            Object result = collector.emit(value, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
