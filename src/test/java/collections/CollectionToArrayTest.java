/*
 * Checks that CollectionToArrayKt.toArray sizes its result by what the iterator yields rather than
 * by size(). LyingCollection pairs a fixed list with any reported size, so the tests can make
 * size() too large, too small, or nonzero for an empty collection.
 */
package collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class CollectionToArrayTest {
    /** A collection whose size() reports a number other than the count it iterates. */
    static LyingCollection lying(int reportedSize, Object... elements) {
        return new LyingCollection(reportedSize, Arrays.asList(elements));
    }

    static final class LyingCollection extends AbstractCollection<Object> {
        final int reportedSize;
        final List<Object> elements;

        LyingCollection(int reportedSize, List<Object> elements) {
            this.reportedSize = reportedSize;
            this.elements = elements;
        }

        @Override
        public Iterator<Object> iterator() {
            return elements.iterator();
        }

        @Override
        public int size() {
            return reportedSize;
        }
    }

    @Test
    public void toArrayHoldsExactlyTheIteratedElements() {
        // Reported size 2 with five elements must grow to five; size 5 with two elements gives
        // two; size 3 with none gives an empty array.
        assertArrayEquals(new Object[] {"a", "b", "c", "d", "e"}, CollectionToArrayKt.toArray(lying(2, "a", "b", "c", "d", "e")));
        assertArrayEquals(new Object[] {"a", "b"}, CollectionToArrayKt.toArray(lying(5, "a", "b")));
        assertArrayEquals(new Object[0], CollectionToArrayKt.toArray(lying(3)));
    }

    @Test
    public void toArrayIntoAnArrayCopesWithALyingSize() {
        Object[] target = {"x", "x", "x", "x"};
        // Two elements into a four-slot target fill the front. The slot right after them becomes
        // null, as the Collection.toArray(T[]) contract requires, and the last slot keeps its old
        // "x".
        assertArrayEquals(new Object[] {"a", "b", null, "x"}, CollectionToArrayKt.toArray(lying(3, "a", "b"), target));
        String[] small = new String[1];
        // A one-slot target cannot hold the three iterated elements, so a new array holding all
        // three is returned.
        Object[] grown = CollectionToArrayKt.toArray(lying(1, "a", "b", "c"), small);
        assertArrayEquals(new Object[] {"a", "b", "c"}, grown);
        // Zero elements into a one-slot array still set slot 0 to null.
        assertNull(CollectionToArrayKt.toArray(lying(0), new Object[] {"x"})[0]);
    }
}
