package startup;

import com.onesignal.internal.c_2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import services.ServiceLocator;
import kotlin.coroutines.Continuation;

/**
 * The work launched in the background at the app's start: asks the push SDK for the notification
 * permission, falling back to the settings screen.
 */
public final class BackgroundTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /** The suspend lambda form: the arity and a completion that this task does not need. */
    public BackgroundTask(int arity, Continuation<?> completion) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        c_2 push = (c_2) ServiceLocator.services.getValue();
        Object result = push.getNotifications().prompt(true, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object outcome) {
                ((Continuation<Object>) (Continuation<?>) continuation).resumeWith(outcome);
            }
        });
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
