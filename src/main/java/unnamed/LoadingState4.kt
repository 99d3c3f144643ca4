/*
 * A loading-state value that pairs a query with its current list; toString prints it as Loading.
 */
package unnamed

data class LoadingState4(
    val query: String,
    val currentList: List<Any?>
) : QueryInput {
    override fun toString(): String = "Loading(query=$query, currentList=$currentList)"
}
