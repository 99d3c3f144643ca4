/*
 * Suspends the caller until Source2.await completes.
 */
package unnamed

suspend fun resumeAfterDelay() {
    Source2.await()
}
