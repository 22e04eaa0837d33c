// Stand-in for the realtime database SDK: a query (here always a reference) at a path of one
// repository, to which value listeners are added and from which they are removed.
package query;

import app.options.ActionTask;
import paths.SyncPath;
import realtime.Repository;
import realtimedb.DatabaseListener;
import spec.Key;
import sync.Registration;

public class Subscriber {
    public final Repository dispatcher;
    public final SyncPath syncPath;
    public final QueryParams queryParams;

    public Subscriber(Repository dispatcher, SyncPath syncPath, QueryParams queryParams) {
        this.dispatcher = dispatcher;
        this.syncPath = syncPath;
        this.queryParams = queryParams;
    }

    /** The listener gets the value at this path now and stays added until removed. */
    public void addListener(DatabaseListener listener) {
        dispatcher.addRegistration(new Registration(dispatcher, listener, new Key(syncPath, queryParams)));
    }

    public void removeListener(Listener listener) {
        new ActionTask(this, 3, listener).invoke();
    }
}
