package r7;

import entries.EntryList;

/** kotlin.enums.EnumEntriesKt under its short name. */
public final class b_2 {
    private b_2() {
    }

    /** enumEntries(values): the enum's entries list. */
    public static <E extends Enum<E>> df.a_2<E> o(E[] values) {
        return new EntryList<>(values);
    }
}
