package m9;

// Stand-in for a deferred handler: c() receives the provider once it is available.
public interface a_2<T> {
    void c(c_2<T> provider);
}
