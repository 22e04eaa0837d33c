// Stand-in for the realtime database SDK: the data at a path, as handed to listeners.
package realtimedb;

import nodes.DataNode;

public class DataSnapshot {
    public final DataNode dataNode;

    public DataSnapshot(DataNode dataNode) {
        this.dataNode = dataNode;
    }

    @Override
    public String toString() {
        return "DataSnapshot{" + dataNode.node + "}";
    }
}
