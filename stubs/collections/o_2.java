package collections;

/** A mutable boolean captured by a lambda (kotlin.jvm.internal.Ref.BooleanRef). */
public final class o_2 {
    public boolean B;
}
