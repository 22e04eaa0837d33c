package lambda;

/** Base of Kotlin lambda classes: a kotlin.jvm.internal.Lambda of the given arity. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
