// Stand-in for the realtime database SDK: the children of a snapshot, each as a snapshot.
package iterables;

import java.util.Iterator;
import java.util.Map;

import data.ChildKey;
import data.Snapshot;
import nodes.DataNode;
import realtimedb.DataSnapshot;

/**
 * Gives each remaining child of the single shared entry iterator as a snapshot of its own, in that
 * iterator's order.
 */
public final class SnapshotIterable implements Iterable<DataSnapshot> {
    public final DataSnapshot parent;
    private final Iterator<Map.Entry<ChildKey, Snapshot>> children;

    public SnapshotIterable(DataSnapshot parent, Iterator<Map.Entry<ChildKey, Snapshot>> children) {
        this.parent = parent;
        this.children = children;
    }

    @Override
    public Iterator<DataSnapshot> iterator() {
        return new Iterator<DataSnapshot>() {
            @Override
            public boolean hasNext() {
                return children.hasNext();
            }

            @Override
            public DataSnapshot next() {
                return new DataSnapshot(new DataNode(children.next().getValue()));
            }
        };
    }
}
