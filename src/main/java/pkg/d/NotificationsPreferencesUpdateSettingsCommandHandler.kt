/*
 * Handles an UpdateSettings command by sending the new notification preferences to one of two
 * retrying request handlers, chosen by the runtime type of params. The when is used as a value, so
 * its three branches must cover every ParcelableEntry3 subtype for the code to compile. The result
 * of the chosen request is wrapped in one AttachResult action.
 */
package pkg.d

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pkg.d.NotificationsPreferencesStoreCommand.UpdateSettings
import unnamed.AttachResult
import unnamed.CommandHandler
import unnamed.DiDefinition
import unnamed.KindHolder
import unnamed.KindWrapper
import unnamed.ParcelableEntry3
import unnamed.ParcelableState2
import unnamed.RetryingRequestHandler
import unnamed.RetryingRequestHandler2
import unnamed.SeekState
import unnamed.mapResult

class NotificationsPreferencesUpdateSettingsCommandHandler(
    private val params: ParcelableEntry3,
    private val updateFlightNotificationSettingsCase: RetryingRequestHandler2,
    private val updateNotificationsSettingsCase: RetryingRequestHandler,
) : CommandHandler<UpdateSettings>(UpdateSettings::class) {

    /**
     * The flow is cold, so no request runs until it is collected, and then it emits exactly one
     * action.
     */
    override suspend fun doWork(command: UpdateSettings): Flow<NotificationsPreferencesStoreAction> = flow {
        val attachResult = when (params) {
            is ParcelableState2 -> {
                // The flight branch sends params.id with the flight and status alert flags and
                // passes the request result on unmapped.
                updateFlightNotificationSettingsCase.retryUntilValid(
                    SeekState(
                        flightStatId = params.id,
                        command.notificationsPreferences.flightAlerts,
                        command.notificationsPreferences.statusAlerts,
                    )
                )
            }
            is KindWrapper -> {
                // mapResult swaps the request's payload for the command's preferences, so a
                // success carries the values that were sent.
                updateNotificationsSettingsCase.retryUntilReady(
                    DiDefinition(notificationsPreferences = command.notificationsPreferences)
                ).mapResult { command.notificationsPreferences }
            }
            is KindHolder -> {
                // Same request handler as the KindWrapper branch, but the preferences go into the
                // inAppReviewConfiguration field instead.
                updateNotificationsSettingsCase.retryUntilReady(
                    DiDefinition(inAppReviewConfiguration = command.notificationsPreferences)
                ).mapResult { command.notificationsPreferences }
            }
        }
        emit(AttachResult(attachResult))
    }
}
