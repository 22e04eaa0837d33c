package bf;

/**
 * The markers of kotlin.coroutines.intrinsics.CoroutineSingletons. That enum is final, so this is
 * its Java-side twin; the coroutine machinery itself only knows the real marker.
 */
public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;
}
