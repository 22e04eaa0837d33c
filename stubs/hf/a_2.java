package hf;

/** Kotlin function type () -> R under its short name: a kotlin.jvm.functions.Function0. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
