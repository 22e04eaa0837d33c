package hf;

/** Kotlin function type (P1) -> R under its short name: a kotlin.jvm.functions.Function1. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
