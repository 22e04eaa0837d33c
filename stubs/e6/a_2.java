package e6;

// Stand-in for a task continuation: o() runs with the finished task.
public interface a_2<T, R> {
    R o(h_2<T> task);
}
