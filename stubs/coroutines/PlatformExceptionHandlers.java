package coroutines;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;
import kotlinx.coroutines.CoroutineExceptionHandler;
import coroutines.PlatformExceptionHandler;

/**
 * Stand-in for kotlinx.coroutines' internal platformExceptionHandlers: the platform's coroutine
 * exception handlers, found the way kotlinx.coroutines finds them
 * (ServiceLoader of CoroutineExceptionHandler), each one held by a PlatformExceptionHandler.
 */
public final class PlatformExceptionHandlers {
    public static final List<CoroutineExceptionHandler> handlers = new ArrayList<>();

    static {
        for (CoroutineExceptionHandler handler : ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader())) {
            handlers.add(new PlatformExceptionHandler(handler));
        }
    }

    private PlatformExceptionHandlers() {
    }
}
