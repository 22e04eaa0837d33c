package functions;

// Stand-in for a Kotlin no-argument function type (() -> Unit): a sub-interface of Function0 (via hf.a_2).
public interface OnDenied extends hf.a_2 {
}
