/*
 * Wraps a single query string as a QueryInput value.
 */
package unnamed

data class ShortQuery(val query: String): QueryInput
