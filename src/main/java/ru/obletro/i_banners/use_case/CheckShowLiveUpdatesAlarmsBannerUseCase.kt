/*
 * Decides whether to show the live updates alarms banner. It returns false at once when the
 * entitlement request fails or reports false. Otherwise it shows the banner only when both of
 * these hold: the device runs Android 12 (API S) or later and cannot schedule exact alarms, and
 * AppBannersUseCase has not recorded the banner as dismissed. Below S the permission term is
 * false, so the result is false. Other throwables become a Failure.
 */
package ru.obletro.i_banners.use_case

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import java.util.concurrent.CancellationException
import unnamed.AppBanner
import ru.obletro.i_banners.feature_request.HasProEntitlementRequest
import unnamed.NoInputUseCase
import unnamed.RequestResult
import unnamed.dataOrNull

class CheckShowLiveUpdatesAlarmsBannerUseCase(
    private val context: Context,
    private val bannersUseCase: AppBannersUseCase,
    private val hasProEntitlementRequest: HasProEntitlementRequest,
) : NoInputUseCase<Boolean>() {

    override suspend operator fun invoke(): RequestResult<Boolean> {
        return try {
            val hasProEntitlement = hasProEntitlementRequest()
                .dataOrNull()
                .orFalse()
            // A failed entitlement request is treated the same as no entitlement.
            if (!hasProEntitlement) {
                return RequestResult.Success(false)
            }

            // The SDK check short-circuits before canScheduleExactAlarms, which exists only from
            // API S.
            val hasNoAlarmsPermission =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    !(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()

            // AppBannersUseCase reports whether the banner should be shown; shown when unknown
            val isBannerVisible = bannersUseCase(
                input = AppBannersUseCase.Params(
                    banner = AppBanner.LiveUpdatesAlarms,
                ),
            )
                .dataOrNull()
                ?: true

            // For example, with the entitlement held, API 33, exact alarms denied and the banner
            // never dismissed, true && true gives Success(true).
            RequestResult.Success(hasNoAlarmsPermission && isBannerVisible)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            RequestResult.Failure(t)
        }
    }
}
