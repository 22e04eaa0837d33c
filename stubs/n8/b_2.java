// Stand-in for the realtime database SDK: a read error under the short name AdmobUnitsListener reads
// (b is the message).
package n8;

import realtimedb.DatabaseError;

public final class b_2 extends DatabaseError {
    public final String b;

    public b_2(String message) {
        super(message);
        this.b = message;
    }
}
