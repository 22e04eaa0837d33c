package bf;

/**
 * The markers of kotlin.coroutines.intrinsics.CoroutineSingletons. That enum is final, so this is
 * its Java-side twin, read only by LoadPackagesCoroutine; the coroutine machinery itself only knows
 * the real marker, so a suspension test compares with IntrinsicsKt.getCOROUTINE_SUSPENDED().
 */
public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;
}
