package if_;

// Stand-in for the Kotlin lambda base class (kotlin.jvm.internal.Lambda) under this short name.
public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    protected j_2(int arity) {
        super(arity);
    }
}
