package rf;

/** A coroutine exception handler: a kotlinx.coroutines.CoroutineExceptionHandler. */
public interface y_2 extends kotlinx.coroutines.CoroutineExceptionHandler {
}
