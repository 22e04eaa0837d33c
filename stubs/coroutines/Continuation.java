package coroutines;

/** kotlin.coroutines.Continuation under the short name the push pieces use. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
