/*
 * Wraps a CompletionHandle as a LoadDelegate, with value equality from the data class.
 */
package unnamed

internal data class BaseRequestDelegate(val job: CompletionHandle) : LoadDelegate
