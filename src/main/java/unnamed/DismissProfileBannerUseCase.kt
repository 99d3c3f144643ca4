package unnamed

import java.util.concurrent.CancellationException
import ru.obletro.i_banners.use_case.AppBannersUseCase as NavigationSourceHolder
import ru.obletro.i_banners.use_case.AppBannersUseCase.Params as CompositeAdapter
import unnamed.RequestResult as AttachResult
import unnamed.RequestResult.Failure as AttachFailure
import unnamed.RequestResult.Success as AttachSuccess

class DismissProfileBannerUseCase(private val source: NavigationSourceHolder) {
    suspend fun fetch(kind: ConnectionKind): AttachResult<*> {
        return try {
            val navSource = this.source
            // Only the first two kinds are mapped; any other ordinal throws, and that is reported
            // as a failure.
            val item = when (kind.ordinal) {
                0 -> OnboardingItem.ProfileConnections
                1 -> OnboardingItem.ProfileReferral
                else -> throw NoWhenBranchMatchedException()
            }
            navSource.markBannerDismissed(CompositeAdapter(item))
            AttachSuccess(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine stops, and it is not wrapped as a
            // failure.
            throw e
        } catch (t: Throwable) {
            AttachFailure(t)
        }
    }
}
