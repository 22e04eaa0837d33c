package functions;

// Stand-in for a Kotlin one-argument function type ((T) -> Unit): a sub-interface of Function1 (via hf.l_2).
public interface OnCompleted extends hf.l_2 {
}
