/*
 * A ListState for a refresh in progress over an existing list; it reports refreshing and never
 * empty, and returns that list as its items.
 */
package unnamed

data class Refreshing<T>(val list: List<T>) : ListState<T> {
    private val items: List<T> = list
    override val isRefreshing = true
    override val isEmpty = false
    override fun getItems(): List<T> = items
    override fun toString(): String = "Refreshing(list=$list)"
}
