package app.state;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * A state flow (kotlinx's StateFlowImpl): it holds one value; getValue reads it, updateState
 * replaces it by compare-and-set, and collect emits the current value, then each new value that a successful
 * compare-and-set publishes, to the collector until the collecting coroutine ends. A collector
 * that is slower than the updates sees the latest value (values are conflated); equal values are
 * not emitted twice.
 */
public final class StateFlowImpl implements StateCollector {
    /** The value, with NullSurrogateKt.NULL standing for null. */
    private Object state;
    /** Even while no update is running; odd while an update wakes the collectors. */
    private int sequence;
    private final ArrayList<StateHolder> slots = new ArrayList<>();

    public StateFlowImpl(Object initialValue) {
        this.state = initialValue == null ? NullSurrogateKt.NULL : initialValue;
    }

    /** The current value. */
    public final Object getValue() {
        Object value;
        synchronized (this) {
            value = state;
        }
        return value == NullSurrogateKt.NULL ? null : value;
    }

    /**
     * Sets newState when the value equals expectedState (NullSurrogateKt.NULL stands for null; a null
     * expectedState sets it unconditionally) and wakes the collectors once. Setting a value equal
     * to the current one succeeds without waking them.
     */
    public final boolean updateState(Object expectedState, Object newState) {
        if (newState == null) {
            newState = NullSurrogateKt.NULL;
        }
        int curSequence;
        Object[] curSlots;
        synchronized (this) {
            Object oldState = state;
            if (expectedState != null && !oldState.equals(expectedState)) {
                return false;
            }
            if (oldState.equals(newState)) {
                return true;
            }
            state = newState;
            curSequence = sequence;
            if ((curSequence & 1) != 0) {
                // Another update is waking the collectors; it will wake them for this value too.
                sequence = curSequence + 2;
                return true;
            }
            curSequence++;
            sequence = curSequence;
            curSlots = slots.toArray();
        }
        while (true) {
            for (Object slot : curSlots) {
                makePending((StateHolder) slot);
            }
            synchronized (this) {
                if (sequence == curSequence) {
                    sequence = curSequence + 1;
                    return true;
                }
                curSequence = sequence;
                curSlots = slots.toArray();
            }
        }
    }

    /**
     * Emits the values to emitter; it never returns normally, only by suspending or by the
     * exception that ends the collection (cancellation, or one that emitter throws).
     */
    @Override
    public final Object collect(StateEmitter emitter, Continuation completion) {
        SubscribeContinuation frame;
        if (completion instanceof SubscribeContinuation && (((SubscribeContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (SubscribeContinuation) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new SubscribeContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean emitted;
        switch (frame.flags) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.owner = this;
                frame.emitter = emitter;
                frame.state = allocateSlot();
                frame.job = (Job) frame.getContext().get(Job.Key);
                frame.first = null;
                emitted = false;
                break;
            case 1:
                emitted = true;
                break;
            default:
                emitted = false;
                break;
        }
        try {
            ResultKt.throwOnFailure(frame.result);
            while (true) {
                if (!emitted) {
                    Object newState;
                    synchronized (this) {
                        newState = state;
                    }
                    if (frame.job != null) {
                        JobKt.ensureActive(frame.job);
                    }
                    if (frame.first == null || !frame.first.equals(newState)) {
                        frame.first = newState;
                        frame.flags = 1;
                        if (frame.emitter.emit(newState == NullSurrogateKt.NULL ? null : newState, frame) == suspended) {
                            return suspended;
                        }
                    }
                }
                emitted = false;
                if (!takePending(frame.state)) {
                    frame.flags = 2;
                    if (awaitPending(frame.state, frame) == suspended) {
                        return suspended;
                    }
                }
            }
        } catch (Throwable error) {
            freeSlot(frame.state);
            throw StateFlowImpl.<RuntimeException>rethrow(error);
        }
    }

    private StateHolder allocateSlot() {
        synchronized (this) {
            for (StateHolder slot : slots) {
                if (StateHolder.STATE_UPDATER.compareAndSet(slot, null, CoroutineExceptionHandlers.NONE_TOKEN)) {
                    return slot;
                }
            }
            StateHolder slot = new StateHolder();
            StateHolder.STATE_UPDATER.set(slot, CoroutineExceptionHandlers.NONE_TOKEN);
            slots.add(slot);
            return slot;
        }
    }

    private void freeSlot(StateHolder slot) {
        synchronized (this) {
            StateHolder.STATE_UPDATER.set(slot, null);
        }
    }

    /** Marks a new value for the slot's collector, resuming it when it waits. */
    private static void makePending(StateHolder slot) {
        while (true) {
            Object current = StateHolder.STATE_UPDATER.get(slot);
            if (current == null || current == CoroutineExceptionHandlers.PENDING_TOKEN) {
                return;
            }
            if (current == CoroutineExceptionHandlers.NONE_TOKEN) {
                if (StateHolder.STATE_UPDATER.compareAndSet(slot, current, CoroutineExceptionHandlers.PENDING_TOKEN)) {
                    return;
                }
            } else if (StateHolder.STATE_UPDATER.compareAndSet(slot, current, CoroutineExceptionHandlers.NONE_TOKEN)) {
                ((CancellableContinuationImpl) current).resumeWith(Unit.INSTANCE);
                return;
            }
        }
    }

    /** Whether a new value was marked since the last call. */
    private static boolean takePending(StateHolder slot) {
        return StateHolder.STATE_UPDATER.getAndSet(slot, CoroutineExceptionHandlers.NONE_TOKEN) == CoroutineExceptionHandlers.PENDING_TOKEN;
    }

    /** Suspends until makePending marks a new value; cancelling the coroutine ends the wait. */
    private static Object awaitPending(StateHolder slot, Continuation frame) {
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        waiter.initCancellability();
        if (!StateHolder.STATE_UPDATER.compareAndSet(slot, CoroutineExceptionHandlers.NONE_TOKEN, waiter)) {
            waiter.resumeWith(Unit.INSTANCE);
        }
        return waiter.getResult();
    }

    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
