package cf;

import af.e_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda (kotlin.coroutines.jvm.internal.SuspendLambda) that a coroutine builder such as
 * kotlinx.coroutines.BuildersKt.launch can start: the builder's create call is handed on to the
 * lambda's own create(receiver, e_2).
 */
public abstract class g_2 extends SuspendLambda implements e_2 {
    public g_2(int arity, e_2 completion) {
        super(arity, completion);
    }

    public abstract e_2 create(Object receiver, e_2 completion);

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        return create(receiver, e_2.of(completion));
    }
}
