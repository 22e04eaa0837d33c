package m9;

// Stand-in for a component provider.
public interface c_2<T> {
    T get();
}
