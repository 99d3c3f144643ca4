/*
 * Decides whether a notification warning should show. A stored flag must read true, system
 * notifications must be off, and the live-updates banner status must be true or unavailable. The
 * outcome is wrapped in SuccessResult. Any other throwable is returned as FailureResult, and
 * cancellation is rethrown.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import ru.obletro.i_banners.use_case.AppBannersUseCase

class NotificationPermissionChecker2(
    val context: Context,
    val repository: ProfileRepository2,
    val settings: SettingsRepository
) : CompositionLocalLookup() {

    /**
     * Returns a [SuccessResult] with the check's outcome, or a [FailureResult] with the error.
     * Cancellation is rethrown.
     */
    suspend fun checkNotificationsEnabled(): Any {
        try {
            val toggleGetter = settings.key
            val rawResult = FlagReader.readFlag(toggleGetter, false)
            val flagResult = rawResult as? SuccessResult
            // A failed or non-success read counts as false, so the check returns
            // SuccessResult(false) early.
            val onboardingDone = if (flagResult != null) flagResult.value as Boolean else false
            if (!onboardingDone) {
                return SuccessResult(false)
            }

            val signal = !NotificationHelper.from(context).areNotificationsEnabled()

            val query = AppBanner.LiveUpdatesNotifications
            val apiResult = repository.fetchStatus(AppBannersUseCase.Params(query))
            val statusResult = apiResult as? SuccessResult
            // A failed status fetch defaults to true, so then only the system notification signal
            // decides.
            val liveUpdatesEnabled = if (statusResult != null) statusResult.value as Boolean else true

            // For example, notifications off (signal true) with a failed fetch (true) gives true.
            val shouldShowWarning = (signal && liveUpdatesEnabled)

            return SuccessResult(shouldShowWarning)
        } catch (e: CancellationException) {
            // Rethrown so cancelling the calling coroutine is not turned into a FailureResult.
            throw e
        } catch (e: Throwable) {
            return FailureResult(e)
        }
    }
}
