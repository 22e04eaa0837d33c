// Stand-in for the realtime database SDK: the default database under the name the queries use.
package realtimedb;

import realtime.RealtimeDatabase;

public final class DefaultDispatcher extends RealtimeDatabase {
    public static DefaultDispatcher getInstance() {
        return (DefaultDispatcher) RealtimeDatabase.getDefault();
    }
}
