/*
 * Pulls the user's full profile and notification settings from two requests and pushes them into
 * local settings through UpdateUserSettingsUseCase. Units and currency go first, then reminders
 * and notification preferences in a second, separate update call. If the profile yields no data,
 * the whole sync stops before any update, so notifications are not synced either.
 */
package ru.obletro.i_settings.use_case

import ru.obletro.i_settings.feature_request.GetUserFullUserProfileRequest

import unnamed.BaseUseCase
import unnamed.RequestResult
import unnamed.dataOrNull

class SyncUserSettingsUseCase(
    private val updateUserSettingsUseCase: UpdateUserSettingsUseCase,
    private val getUserFullUserProfileRequest: GetUserFullUserProfileRequest,
    private val getNotificationsSettingsCase: GetNotificationsSettingsCase,
) : BaseUseCase<Unit>() {

    override suspend operator fun invoke(): RequestResult<Unit> = apiScope {
        // With no profile data, the block returns Unit right away and skips both updates.
        val userFullInfo = getUserFullUserProfileRequest().dataOrNull(null) ?: return@apiScope Unit
        // The returned result is not checked, so the notification step runs whatever this update
        // returns.
        updateUserSettingsUseCase(
            UpdateUserSettingsUseCase.Params(
                temperatureUnit = userFullInfo.temperatureUnit,
                distanceUnit = userFullInfo.distanceUnit,
                currency = userFullInfo.currency,
            )
        )

        // This update happens only when notification settings data is available, and it fills only
        // the notification fields of Params.
        getNotificationsSettingsCase().dataOrNull(null)?.run {
            updateUserSettingsUseCase(
                UpdateUserSettingsUseCase.Params(
                    firstReminder = firstReminder,
                    secondReminder = secondReminder,
                    compensationsEnabled = notifyCompensations,
                    selfNotifications = selfNotificationPreferences,
                    friendsNotifications = friendsNotificationPreferences,
                )
            )
        }
    }
}
