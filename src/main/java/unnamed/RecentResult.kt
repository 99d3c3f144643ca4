/*
 * Query result carrying a list of items, whose entries may be null.
 */
package unnamed

data class RecentResult(val items: List<Any?>) : QueryResult
