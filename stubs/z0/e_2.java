package z0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Stand-in for a captured no-argument callback: invoke runs the wrapped callback.
public final class e_2 extends Lambda implements Function0 {
    public final kotlin.jvm.functions.Function0 callback;
    public final int kind;

    public e_2(kotlin.jvm.functions.Function0 callback, int kind) {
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
