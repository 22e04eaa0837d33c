// Stand-in for the realtime database SDK: a value listener, told the data at its path or an error.
package realtimedb;

import query.Listener;

public interface DatabaseListener extends Listener {
    void onSnapshot(DataSnapshot snapshot);

    void onError(DatabaseError error);
}
