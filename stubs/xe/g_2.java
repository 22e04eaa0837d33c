package xe;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A synchronized lazy value (kotlin.SynchronizedLazyImpl), handing on to kotlin.LazyKt.lazy. */
public final class g_2 implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public g_2(Function0<?> initializer) {
        this.delegate = LazyKt.lazy((Function0<Object>) initializer);
    }

    /** The value, computed by the initializer on first access. */
    public final Object a() {
        return delegate.getValue();
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
