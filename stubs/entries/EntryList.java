package entries;

import java.util.AbstractList;
import java.util.RandomAccess;
import kotlin.enums.EnumEntries;

/**
 * The entries of an enum class in declaration order, an immutable list handing on to the
 * kotlin.enums.EnumEntries that kotlin.enums.EnumEntriesKt makes.
 */
public final class EntryList<E extends Enum<E>> extends AbstractList<E> implements df.a_2<E>, RandomAccess {
    private final EnumEntries<E> entries;

    public EntryList(E[] values) {
        this.entries = kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
