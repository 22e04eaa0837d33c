/*
 * A merge of several child values below a path, which applyToChild narrows to one child. At an
 * empty path, the child's subtree in the children tree decides the result. An empty node gives
 * null, a value at the subtree's root becomes an overwrite of that value, and otherwise a merge of
 * the subtree remains.
 */
package sync.tree;

import data.ChildKey;
import data.Snapshot;

import operation.Operation;

import paths.ChildTree;
import paths.SyncPath;

import util.TreeNode;

public final class MergeOperation extends Operation {
    public final ChildTree children;

    public MergeOperation(OperationSource source, SyncPath path, ChildTree children) {
        super(OperationType.Merge, source, path);
        this.children = children;
    }

    @Override
    public final Operation applyToChild(ChildKey childKey) {
        if (((SyncPath) this.path).isEmpty()) {
            ChildTree childTree = this.children;
            ChildTree subtree = childTree.getSubtree(new SyncPath(childKey));
            TreeNode node = subtree.node;
            if (node.isEmpty()) {
                return null;
            }
            Snapshot mergeTree = (Snapshot) node.value;
            if (mergeTree != null) {
                return new OverwriteOperation((OperationSource) this.source, SyncPath.EMPTY, mergeTree);
            }
            return new MergeOperation((OperationSource) this.source, SyncPath.EMPTY, subtree);
        }
        // Example: a merge at /a/b asked for child a becomes the same merge at /b, while asked for
        // c it returns null.
        if (((SyncPath) this.path).getFront().equals(childKey)) {
            return new MergeOperation((OperationSource) this.source, ((SyncPath) this.path).popFront(), this.children);
        }
        return null;
    }

    @Override
    public final String toString() {
        return String.format("Merge { path=%s, source=%s, children=%s }", new Object[]{this.path, this.source, this.children});
    }
}
