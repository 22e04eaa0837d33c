package com.onesignal.common.modeling

/**
 * Push SDK stand-in for the model base: a property store. A getter gives the stored value, else
 * the value of its fallback, else fails.
 */
open class Model {
    private val data = java.util.concurrent.ConcurrentHashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    private fun <T> get(name: String, create: (() -> T)?): T = (data[name] ?: create?.invoke()) as T

    private fun set(name: String, value: Any) {
        data[name] = value
    }

    fun getLongProperty(name: String, create: (() -> Long)? = null): Long = get(name, create)

    fun setLongProperty(name: String, value: Long) = set(name, value)

    fun getStringProperty(name: String, create: (() -> String)? = null): String = get(name, create)

    fun setStringProperty(name: String, value: String) = set(name, value)

    fun getBooleanProperty(name: String, create: (() -> Boolean)? = null): Boolean = get(name, create)

    fun setBooleanProperty(name: String, value: Boolean) = set(name, value)
}
