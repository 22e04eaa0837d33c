// Stand-in for the realtime database SDK: the writes of a merge, as a tree of snapshots by path.
package paths;

import data.Snapshot;
import util.TreeNode;

public final class ChildTree {
    public static final ChildTree EMPTY = new ChildTree(TreeNode.EMPTY);

    public final TreeNode node;

    public ChildTree(TreeNode node) {
        this.node = node;
    }

    /** A copy with snapshot written at path. */
    public ChildTree addWrite(SyncPath path, Snapshot snapshot) {
        return new ChildTree(node.set(path, snapshot));
    }

    /**
     * The writes at and below path. A write at or above path shadows the rest, so the subtree is
     * then that write's part at path.
     */
    public ChildTree getSubtree(SyncPath path) {
        TreeNode current = node;
        SyncPath rest = path;
        while (current != null) {
            if (current.value != null) {
                return new ChildTree(new TreeNode(((Snapshot) current.value).getChild(rest), TreeNode.EMPTY.children));
            }
            if (rest.isEmpty()) return new ChildTree(current);
            current = current.children.get(rest.getFront());
            rest = rest.popFront();
        }
        return EMPTY;
    }

    @Override
    public String toString() {
        return node.toString();
    }
}
