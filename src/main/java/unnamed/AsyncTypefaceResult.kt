/*
 * Wraps one nullable value of any type in a data class for value equality.
 */
package unnamed

internal data class AsyncTypefaceResult(val result: Any?)
