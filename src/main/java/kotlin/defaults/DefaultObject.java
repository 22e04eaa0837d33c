package kotlin.defaults;

/** A plain object, each one distinct, made by NewObjectProvider as a default value. */
public final class DefaultObject {
}
