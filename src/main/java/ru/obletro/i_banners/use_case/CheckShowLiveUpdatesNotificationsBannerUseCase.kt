/*
 * Decides whether to show the live updates notifications banner. A failed or false entitlement
 * check returns false immediately. Otherwise it requires both that notifications are disabled for
 * the app and that AppBannersUseCase still reports the banner as visible. If that use case fails,
 * the banner is treated as visible. Cancellation is rethrown and any other throwable becomes a
 * Failure.
 */
package ru.obletro.i_banners.use_case

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import java.util.concurrent.CancellationException
import unnamed.AppBanner
import ru.obletro.i_banners.feature_request.HasProEntitlementRequest
import unnamed.NoInputUseCase
import unnamed.RequestResult
import unnamed.dataOrNull

class CheckShowLiveUpdatesNotificationsBannerUseCase(
    private val context: Context,
    private val bannersUseCase: AppBannersUseCase,
    private val hasProEntitlementRequest: HasProEntitlementRequest,
) : NoInputUseCase<Boolean>() {

    override suspend operator fun invoke(): RequestResult<Boolean> {
        return try {
            val hasProEntitlement = hasProEntitlementRequest()
                .dataOrNull()
                .orFalse()
            if (!hasProEntitlement) {
                return RequestResult.Success(false)
            }

            // The app-wide enabled state from NotificationManagerCompat is checked, not any single
            // channel.
            val hasNoNotificationsPermission = !NotificationManagerCompat.from(context).areNotificationsEnabled()
            // AppBannersUseCase reports whether the banner should be shown; shown when unknown
            val isBannerVisible = bannersUseCase(
                input = AppBannersUseCase.Params(
                    banner = AppBanner.LiveUpdatesNotifications,
                ),
            )
                .dataOrNull()
                ?: true

            // For example, if notifications are enabled, the result is false even when the banner
            // was never dismissed.
            RequestResult.Success(hasNoNotificationsPermission && isBannerVisible)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            RequestResult.Failure(t)
        }
    }
}
