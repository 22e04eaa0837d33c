package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * LifecycleObserver under its short name. Its methods annotated with n0_2 run when the lifecycle
 * reaches their event (ON_ANY: every event), taking no argument, the owner, or the owner and the
 * event, as OnLifecycleEvent methods do.
 */
public interface z_2 extends LifecycleEventObserver {
    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        for (Method method : getClass().getMethods()) {
            n0_2 on = method.getAnnotation(n0_2.class);
            if (on == null || (on.value() != u_2.ON_ANY && !on.value().name().equals(event.name()))) {
                continue;
            }
            try {
                switch (method.getParameterTypes().length) {
                    case 0:
                        method.invoke(this);
                        break;
                    case 1:
                        method.invoke(this, source);
                        break;
                    default:
                        method.invoke(this, source, event);
                        break;
                }
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
