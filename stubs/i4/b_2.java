package i4;

// Stand-in for the datatransport critical section: a() runs the work under the guard.
public interface b_2<T> {
    T a();
}
