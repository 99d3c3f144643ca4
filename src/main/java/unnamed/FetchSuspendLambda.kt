/*
 * A suspendable fetch step whose variant picks the source: 0 reads the analytics store, 1 hands a
 * variant-0 copy to the repository loader, and any other value calls the remote service and wraps
 * the outcome as success or failure.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class FetchSuspendLambda(
  val repository: ContentRepository,
  val siteId: String,
  val countryCode: String,
  val language: String,
  val variant: Int,
) : suspend () -> Any? {

  override suspend fun invoke(): Any? =
    when (variant) {
      0 -> repository.analyticsStore.load(siteId, countryCode, language)
      1 -> repository.loader.fetchThrough(
        FetchSuspendLambda(repository, siteId, countryCode, language, 0)
      )
      else ->
        runCatching {
          // Cancellation is rethrown instead of wrapped, so the calling coroutine still stops.
          repository.api.service.get(repository.buildRequestPath(siteId, countryCode, language)).items
        }
          .onFailure { if (it is CancellationException) throw it }
          .fold(
            onSuccess = { DefaultErrorModel.SuccessResult(it) },
            onFailure = { OnboardingProgressHelper.CallFailure<Any>(it) }
          )
    }
}
