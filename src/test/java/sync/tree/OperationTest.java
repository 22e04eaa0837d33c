/*
 * Checks how overwrite and merge operations narrow to one child key: at the root the path stays
 * empty and the data is cut down to that child, while below the root the path loses its first
 * segment. A merge with no write for the child gives null, and one OperationSource argument
 * combination must fail construction with an AssertionError.
 */
package sync.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.gson.JsonParser;

import data.ChildKey;
import data.Snapshot;
import operation.Operation;
import paths.ChildTree;
import paths.SyncPath;

import org.junit.Test;

/** A merge or an overwrite applied to one child, at the root and below it. */
public class OperationTest {
    private static final OperationSource SERVER = OperationSource.SERVER;
    private static final ChildKey A = new ChildKey("a");
    private static final ChildKey B = new ChildKey("b");

    /**
     * Parses JSON with Gson into a Snapshot, so json("2") later reads back as the long 2.
     */
    private static Snapshot json(String json) {
        return Snapshot.of(JsonParser.parseString(json));
    }

    @Test
    public void overwrite() {
        Snapshot tree = json("{\"a\":{\"x\":1},\"b\":2}");
        Operation atRoot = new OverwriteOperation(SERVER, SyncPath.EMPTY, tree).applyToChild(A);
        assertEquals(SyncPath.EMPTY, atRoot.path);
        // The result holds the very snapshot that childSnapshot(A) gives, {"x":1}, not a copy.
        assertSame(tree.childSnapshot(A), ((OverwriteOperation) atRoot).snapshot);

        // Below the root the first segment is dropped, whichever child is named.
        Operation below = new OverwriteOperation(SERVER, new SyncPath("a/b"), tree).applyToChild(B);
        assertEquals(new SyncPath("b"), below.path);
        assertSame(tree, ((OverwriteOperation) below).snapshot);
    }

    @Test
    public void mergeAtRoot() {
        Snapshot one = json("1");
        // Writes 1 at a and 2 at b/c, so child a gets a whole value while child b only has a
        // deeper write.
        ChildTree children = ChildTree.EMPTY.addWrite(new SyncPath("a"), one).addWrite(new SyncPath("b/c"), json("2"));
        MergeOperation merge = new MergeOperation(SERVER, SyncPath.EMPTY, children);

        OverwriteOperation toA = (OverwriteOperation) merge.applyToChild(A);
        assertEquals(SyncPath.EMPTY, toA.path);
        assertSame(one, toA.snapshot);

        // For b, the remaining write at c becomes a merge whose tree holds 2 at c.
        MergeOperation toB = (MergeOperation) merge.applyToChild(B);
        assertEquals(SyncPath.EMPTY, toB.path);
        assertEquals(2L, ((Snapshot) toB.children.getSubtree(new SyncPath("c")).node.value).getValue());

        // No write lies under z, so there is nothing to apply.
        assertNull(merge.applyToChild(new ChildKey("z")));
    }

    @Test
    public void mergeBelowRoot() {
        ChildTree children = ChildTree.EMPTY.addWrite(new SyncPath("c"), json("3"));
        MergeOperation merge = new MergeOperation(OperationSource.USER, new SyncPath("a/b"), children);
        MergeOperation toA = (MergeOperation) merge.applyToChild(A);
        assertEquals(new SyncPath("b"), toA.path);
        assertSame(children, toA.children);
        // Below the root only the first path segment, a, is accepted here, so naming b gives null.
        assertNull(merge.applyToChild(B));
    }

    @Test(expected = AssertionError.class)
    public void onlyServerSourcesMayBeTagged() {
        new OperationSource(1, null, true);
    }
}
