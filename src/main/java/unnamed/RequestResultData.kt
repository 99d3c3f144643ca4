/*
 * Holds keyed untyped data, which castData casts unchecked to the caller's type.
 */
package unnamed

class RequestResultData(val key: String, val data: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> castData(): T = data as T
}
