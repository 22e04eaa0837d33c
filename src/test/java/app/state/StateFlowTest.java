/*
 * Exercises StateFlowImpl and its collectors from plain Java by driving coroutines by hand.
 * Collect is a hand-written SuspendLambda that calls collect on a StateCollector and appends each
 * value to a list. When launched on the Unconfined dispatcher it runs on the test thread, so the
 * list can be checked right after each update. The tests cover updateState as a compare-and-set, a
 * drop-while style StateFlowCollector, and collect called directly with NO_WAIT against emitters
 * that abort or throw.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.Test;
import kotlin.Unit;

public class StateFlowTest {
    /**
     * A continuation with an empty context whose resumeWith does nothing, passed when collect is
     * called outside any coroutine. The two tests that use it rely on collect throwing, not on any
     * resumption.
     */
    private static final Continuation NO_WAIT = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    /** Collects flow into values inside a coroutine, as a screen does. */
    static final class Collect extends SuspendLambda implements Function2<Object, Object, Object> {
        final StateCollector flow;
        final List<Object> values;
        /**
         * The position of the state machine. The first invokeSuspend sees 0 and starts collect;
         * any later resume sees a positive value and returns Unit, which ends the coroutine.
         */
        int label;

        Collect(StateCollector flow, List<Object> values, Continuation completion) {
            super(2, completion);
            this.flow = flow;
            this.values = values;
        }

        @Override
        public Continuation create(Object receiver, Continuation completion) {
            // Builds a fresh copy bound to the given completion, with its label starting at 0, so
            // each start runs collect from the beginning.
            return new Collect(flow, values, completion);
        }

        @Override
        public Object invoke(Object receiver, Object completion) {
            return ((Collect) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // A failed resume, such as the one cancellation delivers, is rethrown here so the
            // coroutine ends with that error.
            ResultKt.throwOnFailure(result);
            if (label++ > 0) {
                return Unit.INSTANCE;
            }
            // The per-value callback returns Unit after adding, since ArrayList.add returns true.
            // Whatever collect returns, a suspension marker or a result, goes back to the
            // coroutine machinery unchanged.
            return flow.collect((value, continuation) -> values.add(value) ? Unit.INSTANCE : null, this);
        }
    }

    @Test
    public void publishesOncePerSuccessfulCompareAndSet() {
        StateFlowImpl flow = new StateFlowImpl("loading");
        List<Object> values = new ArrayList<>();
        // On the Unconfined dispatcher, launch runs the collector on this thread until it first
        // suspends, so the initial value is already in the list on the next line.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, new Collect(flow, values, null));
        assertEquals(Arrays.asList("loading"), values);

        // updateState(expect, next) succeeds only when the current value equals expect.
        // loading→loaded succeeds, and a second attempt expecting loading fails. Replacing loaded
        // with an equal but distinct String reports success, yet no new value is emitted.
        assertTrue(flow.updateState("loading", "loaded"));
        assertEquals(false, flow.updateState("loading", "other"));
        assertTrue(flow.updateState("loaded", new String("loaded")));
        // Expecting the NULL surrogate fails here because the current value is not null; the abort
        // test shows it matching a flow created with null.
        assertTrue(flow.updateState(kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL, "ignored") == false);
        assertEquals("loaded", flow.getValue());
        // Equal values are not re-emitted, so the distinct "loaded" instance added nothing to the
        // list.
        assertEquals(Arrays.asList("loading", "loaded"), values);

        job.cancel(null);
        assertTrue(job.isCancelled());
        // After cancellation, updates still succeed but the cancelled collector adds no more
        // values.
        assertTrue(flow.updateState("loaded", "after"));
        assertEquals(2, values.size());
    }

    @Test
    public void dropWhileCollectorHandsOnFromTheFirstRejectedValue() {
        StateFlowImpl flow = new StateFlowImpl(1);
        // This is the drop predicate: values below 3 are skipped until the first value that fails
        // it.
        Function2 belowThree = (value, continuation) -> (Integer) value < 3;
        List<Object> values = new ArrayList<>();
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                new Collect(new StateFlowCollector(belowThree, flow), values, null));
        Object last = 1;
        for (int next : new int[]{2, 3, 1, 5}) {
            assertTrue(flow.updateState(last, next));
            last = next;
        }
        // Starting at 1, the updates are 2, 3, 1 and 5. The initial 1 and the 2 are dropped; 3
        // fails the predicate, and from then on every value passes, including the later 1.
        assertEquals(Arrays.asList(3, 1, 5), values);
        // Collecting a state flow never finishes on its own, so the job stays active until it is
        // cancelled.
        assertTrue(job.isActive());

        job.cancel(null);
        assertTrue(job.isCancelled());
        // isCompleted right after cancel shows that the collector finished on this thread without
        // any further dispatch.
        assertTrue(job.isCompleted());
    }

    @Test
    public void abortingEmitterTakesTheFirstValue() {
        StateFlowImpl flow = new StateFlowImpl(null);
        // The flow starts at null, which updateState expects in the form of the NULL surrogate.
        assertTrue(flow.updateState(kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL, "first"));
        ObjectRef holder = new ObjectRef();
        // The emitter puts the first value it receives into holder and ends collection with an
        // AbortFlowException whose owner is itself. That exception escapes collect, and the test
        // catches it here.
        AbortingEmitter emitter = new AbortingEmitter(holder);
        try {
            flow.collect(emitter, NO_WAIT);
            fail();
        } catch (kotlinx.coroutines.flow.internal.AbortFlowException aborted) {
            assertSame(emitter, aborted.owner);
        }
        assertEquals("first", holder.element);
    }

    @Test
    public void throwingEmitterEndsTheCollectionWithItsError() {
        IOException error = new IOException("disk");
        try {
            // The emitter's IOException comes out of collect as the same instance, not wrapped.
            new StateFlowImpl("x").collect(new ThrowingEmitter(error), NO_WAIT);
            fail();
        } catch (Throwable thrown) {
            assertSame(error, thrown);
        }
    }
}
