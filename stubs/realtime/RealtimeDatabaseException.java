// Stand-in for the realtime database SDK: its runtime exception.
package realtime;

public class RealtimeDatabaseException extends RuntimeException {
    public RealtimeDatabaseException(String message) {
        super(message);
    }
}
