package g4;

// Stand-in for a dropped-events record: count, log source, reason.
public final class i_2 {
    public final long count;
    public final String logSource;
    public final e4.c_2 reason;

    public i_2(long count, String logSource, e4.c_2 reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
