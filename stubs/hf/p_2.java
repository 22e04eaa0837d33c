package hf;

/** Kotlin function type (P1, P2) -> R under its short name: a kotlin.jvm.functions.Function2. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
