/*
 * Fetches a yearly recap: either raw, wrapped by the request runner, or caught into a success or
 * failure result.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun RecapSource.recapForYear(year: Int) = flightApi.getRecapForYear(year)

suspend fun RecapSource.recapForYearWrapped(year: Int) = requestRunner.safeCall { flightApi.getRecapForYear(year) }

suspend fun RecapSource.recapForYearResult(year: Int): Any = try {
    val data = purchaseRepository.api.fetchRecap(year.toString())
    SuccessResult(data.recap)
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    FailureResult(e)
}

suspend fun DelegatingFlow.flightByYear(year: Int) = flightApi.fetchForYear(year)
