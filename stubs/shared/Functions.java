package shared;

import entries.EntryList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Kotlin library functions the Java code calls: enum entries and the coroutine launcher. */
public final class Functions {
    private Functions() {
    }

    /** enumEntries(values). */
    public static <E extends Enum<E>> EntryList<E> entriesOf(E[] values) {
        return new EntryList<>(values);
    }

    /**
     * CoroutineScope.launch(context, start, block) in its default-argument form: bit 0 of mask
     * takes the default context (none added), bit 1 the default start.
     */
    public static Job launchTask(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
