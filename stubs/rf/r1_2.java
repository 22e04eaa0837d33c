package rf;

/** A coroutine's job: a kotlinx.coroutines.Job. */
public interface r1_2 extends kotlinx.coroutines.Job {
}
