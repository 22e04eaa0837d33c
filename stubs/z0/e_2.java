package z0;

import functions.OnDenied;
import lambdas.LambdaBase;

// Stand-in for a captured no-argument callback: invoke runs the wrapped callback.
public final class e_2 extends LambdaBase implements OnDenied {
    public final hf.a_2 callback;
    public final int kind;

    public e_2(hf.a_2 callback, int kind) {
        super(0);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
