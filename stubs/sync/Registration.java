// Stand-in for the realtime database SDK: one listener added to one query of one repository.
package sync;

import data.Snapshot;
import nodes.DataNode;
import query.Listener;
import realtime.Repository;
import realtimedb.DataSnapshot;
import realtimedb.DatabaseError;
import realtimedb.DatabaseListener;
import spec.Key;

public final class Registration {
    public final Repository dispatcher;
    public final Listener listener;
    public final Key key;
    private volatile boolean unsubscribed;

    public Registration(Repository dispatcher, Listener listener, Key key) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.key = key;
    }

    /** Stops all further events to the listener and drops this registration from the registry. */
    public void unsubscribe() {
        unsubscribed = true;
        RegistryHolder.instance.forget(this);
    }

    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    /** The same listener on the default query at the same path. */
    public Registration toGroup() {
        return new Registration(dispatcher, listener, new Key(key.path, query.QueryParams.DEFAULT));
    }

    public void fire(Snapshot node) {
        if (!unsubscribed) ((DatabaseListener) listener).onSnapshot(new DataSnapshot(new DataNode(node)));
    }

    public void fail(String message) {
        if (!unsubscribed) ((DatabaseListener) listener).onError(new DatabaseError(message));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Registration)) return false;
        Registration r = (Registration) o;
        return r.dispatcher == dispatcher && r.listener.equals(listener) && r.key.equals(key);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * System.identityHashCode(dispatcher) + listener.hashCode()) + key.hashCode();
    }
}
