// Stand-in for Mapbox's bindgen types (com.mapbox.bindgen), which no registry serves: Value, a
// plain holder of what the map code passes as a style value, and Expected, a value or an error.
package com.mapbox.bindgen

class Value(private val contents: Any?) {
    fun getContents(): Any? = contents

    override fun equals(other: Any?): Boolean = other is Value && other.contents == contents

    override fun hashCode(): Int = contents?.hashCode() ?: 0

    override fun toString(): String = contents.toString()

    companion object {
        @JvmStatic
        fun nullValue(): Value = Value(null)

        @JvmStatic
        fun valueOf(value: Any?): Value = Value(value)
    }
}

object None {
    @JvmStatic
    fun getInstance(): None = this
}

class Expected<E, V> private constructor(private val error: E?, private val value: V?) {
    val isValue: Boolean get() = error == null

    val isError: Boolean get() = error != null

    fun getValue(): V? = value

    fun getError(): E? = error

    fun onValue(action: (V) -> Unit): Expected<E, V> {
        if (error == null) @Suppress("UNCHECKED_CAST") action(value as V)
        return this
    }

    fun onError(action: (E) -> Unit): Expected<E, V> {
        if (error != null) action(error)
        return this
    }

    companion object {
        @JvmStatic
        fun <E, V> value(value: V): Expected<E, V> = Expected(null, value)

        @JvmStatic
        fun <E, V> error(error: E): Expected<E, V> = Expected(error, null)
    }
}
