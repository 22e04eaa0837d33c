package wf;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;
import kotlinx.coroutines.CoroutineExceptionHandler;
import sf.b_2;

/**
 * The platform's coroutine exception handlers, found the way kotlinx.coroutines finds them
 * (ServiceLoader of CoroutineExceptionHandler), each one held by a b_2.
 */
public final class g_2 {
    public static final List<CoroutineExceptionHandler> a = new ArrayList<>();

    static {
        for (CoroutineExceptionHandler handler : ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader())) {
            a.add(new b_2(handler));
        }
    }

    private g_2() {
    }
}
