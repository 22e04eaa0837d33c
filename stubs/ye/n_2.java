package ye;

import kotlin.collections.CollectionsKt;

/** Static forwarders to kotlin.collections under their short names; c0 = Iterable.contains. */
public final class n_2 {
    private n_2() {
    }

    /** True when element is in the iterable (kotlin.collections.contains). */
    public static <T> boolean c0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }
}
