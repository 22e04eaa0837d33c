package core

/**
 * A Kotlin [Lazy] (synchronized, created on first access) that Java code reads with [get].
 */
class LazyValue<out T>(initializer: () -> T) : Lazy<T> by lazy(initializer) {
    fun get(): T = value
}
