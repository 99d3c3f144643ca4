/*
 * Holds an untyped list of filter options whose entries may be null.
 */
package unnamed

data class AppFiltersListState(
    val options: List<Any?>
)
