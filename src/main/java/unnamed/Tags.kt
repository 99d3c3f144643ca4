/*
 * Wraps a string-to-value tag map; EMPTY is built from LoadState.empty().
 */
package unnamed

data class Tags(val tags: Map<String, Any>) {

    companion object {
        val EMPTY = Tags(LoadState.empty())
    }
}
