// Stand-in for the realtime database SDK: a snapshot under the short names AdmobUnitsListener reads
// (a.B is dataNode.node).
package n8;

import data.Snapshot;
import realtimedb.DataSnapshot;

public final class a_2 extends DataSnapshot {
    public final Node a;

    public a_2(DataSnapshot snapshot) {
        super(snapshot.dataNode);
        this.a = new Node(snapshot.dataNode.node);
    }

    public static final class Node {
        public final Snapshot B;

        Node(Snapshot node) {
            this.B = node;
        }
    }
}
