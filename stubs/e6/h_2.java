package e6;

// Stand-in for a task result: the value, or the failure it ended with.
public class h_2<T> {
    public final T result;
    public final Exception failure;

    public h_2(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }
}
