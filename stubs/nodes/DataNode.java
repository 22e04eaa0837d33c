// Stand-in for the realtime database SDK: a node as a snapshot holds it, iterable over its children
// in key order.
package nodes;

import java.util.Iterator;
import java.util.Map;

import data.ChildKey;
import data.Snapshot;

public final class DataNode implements Iterable<Map.Entry<ChildKey, Snapshot>> {
    public final Snapshot node;

    public DataNode(Snapshot node) {
        this.node = node;
    }

    @Override
    public Iterator<Map.Entry<ChildKey, Snapshot>> iterator() {
        return node.children.entrySet().iterator();
    }
}
