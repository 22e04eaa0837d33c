package cf;

import af.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The resume point of a suspend function (kotlin.coroutines.jvm.internal.ContinuationImpl): the
 * caller's continuation is its completion, and invokeSuspend re-enters the function.
 */
public abstract class c_2 extends ContinuationImpl implements e_2 {
    public c_2(e_2 completion) {
        super(completion);
    }
}
