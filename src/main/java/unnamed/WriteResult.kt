/*
 * Wraps an optional NetworkResponse; EMPTY is one shared instance holding null.
 */
package unnamed

data class WriteResult(val response: NetworkResponse? = null) {
    companion object {
        val EMPTY = WriteResult()
    }
}
