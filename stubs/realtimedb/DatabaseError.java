// Stand-in for the realtime database SDK: why a read failed.
package realtimedb;

public class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
