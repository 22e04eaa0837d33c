// Stand-in for the realtime database SDK: the value listener under the short names
// AdmobUnitsListener implements (b: data, a: cancelled), joined to realtimedb.DatabaseListener.
package n8;

import realtimedb.DataSnapshot;
import realtimedb.DatabaseError;
import realtimedb.DatabaseListener;

public interface m_2 extends DatabaseListener {
    void b(a_2 snapshot);

    void a(b_2 error);

    @Override
    default void onSnapshot(DataSnapshot snapshot) {
        b(new a_2(snapshot));
    }

    @Override
    default void onError(DatabaseError error) {
        a(new b_2(error.message));
    }
}
