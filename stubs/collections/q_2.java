package collections;

/** A mutable box for a value captured by a lambda (kotlin.jvm.internal.Ref.ObjectRef). */
public final class q_2 {
    /** The boxed value (ObjectRef.element). */
    public Object B;
}
