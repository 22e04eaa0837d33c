package rf;

/** A coroutine scope: a kotlinx.coroutines.CoroutineScope. */
public interface z_2 extends kotlinx.coroutines.CoroutineScope {
}
