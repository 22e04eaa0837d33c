package lambdas;

// Stand-in for the Kotlin lambda base class: an abstract kotlin.jvm.internal.Lambda of the given arity.
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
