/*
 * Suspends on repository.refresh() and appends all returned items to the repository's
 * pendingRequests.
 */
package unnamed

class ItemsLoadingContinuation(
    private val repository: PhoneNumberFormatter
) {
    suspend fun load() {
        repository.pendingRequests.addAll(repository.refresh())
    }
}
