/*
 * Sealed backoff policy whose only shown variant computes a Long delay from an Int.
 */
package unnamed

sealed class BackoffPolicy {

    data class Together(val delayBuilder: (Int) -> Long) : BackoffPolicy()
}
