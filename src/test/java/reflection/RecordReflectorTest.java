/*
 * Checks RecordReflector on a nested record: it tells records from other classes, lists component
 * names in declaration order, gives a canonical constructor that builds an equal record, and finds
 * from a component's field an accessor that returns its value.
 */
package reflection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RecordReflectorTest {
    record Point(int x, String label) {
    }

    @Test
    public void readsRecordComponents() throws Exception {
        RecordReflector reflector = new RecordReflector();
        assertTrue(reflector.isRecord(Point.class));
        assertFalse(reflector.isRecord(String.class));
        assertArrayEquals(new String[] {"x", "label"}, reflector.getRecordComponentNames(Point.class));

        Point point = (Point) reflector.getCanonicalConstructor(Point.class).newInstance(7, "p");
        assertEquals(new Point(7, "p"), point);
        assertEquals("p", reflector.getAccessor(Point.class, Point.class.getDeclaredField("label")).invoke(point));
    }
}
