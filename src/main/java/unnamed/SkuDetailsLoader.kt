/*
 * Refreshes cached products against the details returned by billingClient and writes the updated
 * list back into the fetcher's cache store. Each item is matched first by its remoteId string and
 * then by id, group and account type. A match copies its fields and marks the item Active, and an
 * item with no match is marked Unavailable. Errors become Failure, except cancellation, which is
 * rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class SkuDetailsLoader(
    private val billingClient: ItemFilterLoader,
    private val productSource: ListSource,
) : CompositionLocalLookup() {

    suspend fun loadDetails(): Outcome = try {
        val cachedProducts: List<NamedItem2> = with(productSource as ItemsFetcher) {
            fetchAll()
        }

        // With no cached items, nothing is queried and nothing is stored.
        if (cachedProducts.isNotEmpty()) {
            when (val result = billingClient.loadFiltered(DetailsQuery(0))) {
                is Success -> {
                    @Suppress("UNCHECKED_CAST")
                    val details = result.value as List<UserCalendarInfo>
                    val detailsById = details.associateBy { it.remoteId.toString() }
                    // For example, an item whose remoteId is stale but whose id, group and account
                    // type match exactly one entry still takes that entry's current remoteId.
                    val updated = cachedProducts.map { item ->
                        val match = detailsById[item.remoteId] ?: findMatchingDetails(item, details)
                        if (match != null) {
                            item.copy(
                                remoteId = match.remoteId.toString(),
                                accountType = match.accountType,
                                count = match.count,
                                id = match.id,
                                providerGroup = match.providerGroup,
                                status = NamedItem2.Status.Active,
                            )
                        } else {
                            item.copy(status = NamedItem2.Status.Unavailable)
                        }
                    }
                    (productSource as ItemsFetcher).cache.store.update(ItemsUpdate(updated, null))
                }

                is Failure -> Unit
            }
        }
        // A Failure from loadFiltered leaves the cache untouched but still yields Success.
        Success(Unit)
    } catch (cause: Throwable) {
        // Rethrowing lets coroutine cancellation propagate instead of being reported as a failure.
        if (cause is CancellationException) throw cause
        Failure(cause)
    }

    companion object {

        // The single entry with the same id, group and account type; null when none or several match.
        fun findMatchingDetails(
            item: NamedItem2,
            list: List<UserCalendarInfo>,
        ): UserCalendarInfo? = list.singleOrNull {
            it.id == item.id
                    && it.providerGroup == item.providerGroup
                    && it.accountType == item.accountType
        }
    }
}
