/*
 * Loads a value for a query straight from the store, through the delegate's execute wrapper, or
 * from config storage with the result wrapped as an outcome.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun LookupRepository.fetchFromStore(query: String): Any? = store.load(query)

suspend fun LookupRepository.executeFromDelegate(query: String): Any? =
    delegate.execute { fetchFromStore(query) }

suspend fun LookupRepository.searchWithResult(query: String): Any? =
    Preconditions2.handleOutcome(
        try {
            SuccessOutcome(config.storage.fetch(query))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailureOutcome(e)
        },
        VariantSuspendLambda(2, null, 5),
    )
