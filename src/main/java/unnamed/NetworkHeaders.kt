/*
 * Wraps a map from header names to their value lists, and equality and hashing depend on that map
 * alone.
 */
package unnamed

class NetworkHeaders(
    val headers: Map<String, List<String>>
) {
    constructor() : this(emptyMap()) {
        throw NullPointerException()
    }

    companion object {
        @JvmField
        val EMPTY = NetworkHeaders(Builder().values.toMap())
    }

    fun getContentType(): String? {
        val key = "Content-Type"
            .lowercase()

        // Only lowercase keys match. Of several values the last is returned, and an absent header
        // yields null.
        return headers[key]
            ?.lastOrNull()
    }

    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is NetworkHeaders) return false
        if (this.headers != other.headers) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = headers.hashCode()

    override fun toString(): String {
        return "NetworkHeaders(data=$headers)"
    }


    class Builder {
        val values: MutableMap<String, List<String>> = mutableMapOf()

    }
}
