/*
 * Marks the profile banner matching the connection kind as dismissed and reports the outcome as a
 * RequestResult, turning any failure except cancellation into Failure.
 */
package unnamed

import java.util.concurrent.CancellationException
import ru.obletro.i_banners.use_case.AppBannersUseCase

class DismissProfileBannerUseCase(private val source: AppBannersUseCase) {
    suspend fun fetch(kind: ConnectionKind): RequestResult<*> {
        return try {
            val item = when (kind.ordinal) {
                0 -> AppBanner.ProfileConnections
                1 -> AppBanner.ProfileReferral
                else -> throw NoWhenBranchMatchedException()
            }
            source.markBannerDismissed(AppBannersUseCase.Params(item))
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            RequestResult.Failure(t)
        }
    }
}
