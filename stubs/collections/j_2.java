package collections;

/** Base of Kotlin lambda classes: a kotlin.jvm.internal.Lambda of the given arity. */
public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
