// Stand-in for the realtime database SDK: an immutable tree keyed by child keys, each node holding
// an optional value (the written snapshot at that path).
package util;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import data.ChildKey;
import paths.SyncPath;

public final class TreeNode {
    public static final TreeNode EMPTY = new TreeNode(null, new TreeMap<ChildKey, TreeNode>());

    public final Object value;
    public final Map<ChildKey, TreeNode> children;

    public TreeNode(Object value, Map<ChildKey, TreeNode> children) {
        this.value = value;
        this.children = Collections.unmodifiableMap(new TreeMap<>(children));
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    /** The node at path, or EMPTY where the tree has none. */
    public TreeNode subtree(SyncPath path) {
        TreeNode node = this;
        for (ChildKey key : path.keys) {
            node = node.children.get(key);
            if (node == null) return EMPTY;
        }
        return node;
    }

    /** A copy with value set at path (the node's own children are kept). */
    public TreeNode set(SyncPath path, Object newValue) {
        if (path.isEmpty()) return new TreeNode(newValue, children);
        ChildKey front = path.getFront();
        TreeNode child = children.get(front);
        Map<ChildKey, TreeNode> copy = new TreeMap<>(children);
        copy.put(front, (child == null ? EMPTY : child).set(path.popFront(), newValue));
        return new TreeNode(value, copy);
    }

    @Override
    public String toString() {
        return "TreeNode{value=" + value + ", children=" + children + "}";
    }
}
