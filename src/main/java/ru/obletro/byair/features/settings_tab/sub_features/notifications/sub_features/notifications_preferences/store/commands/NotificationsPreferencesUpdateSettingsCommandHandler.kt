/*
 * Saves notification preferences from an UpdateSettings command and reports the outcome as a
 * single SettingsUpdated message. The Update params given at construction decide which save runs,
 * not the command. LiveUpdates and Notifications both call the general settings use case and
 * differ only in the field they fill. Flight calls the per-flight use case with the flight id
 * taken from the params. The save runs inside a cold flow, so nothing is stored until the flow is
 * collected, and each collection saves again.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pkg.d.NotificationsPreferencesStoreCommand
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.NotificationsPreferencesParams
import ru.obletro.i_settings.use_case.UpdateFlightNotificationSettingsCase
import ru.obletro.i_settings.use_case.UpdateNotificationsSettingsCase
import unnamed.BaseFlowUseCase
import unnamed.NotificationsPreferencesFeature
import unnamed.mapResult

class NotificationsPreferencesUpdateSettingsCommandHandler(
    private val params: NotificationsPreferencesParams.Update,
    private val updateFlightNotificationSettingsCase: UpdateFlightNotificationSettingsCase,
    private val updateNotificationsSettingsCase: UpdateNotificationsSettingsCase,
) : BaseFlowUseCase<NotificationsPreferencesStoreCommand, NotificationsPreferencesStoreCommand.UpdateSettings, NotificationsPreferencesFeature.Message>(
    NotificationsPreferencesStoreCommand.UpdateSettings::class,
) {

    override suspend fun doWork(command: NotificationsPreferencesStoreCommand.UpdateSettings): Flow<NotificationsPreferencesFeature.Message> =
        flow {
            // The when is used as an expression with no else, so it must cover every Update
            // subtype, and a new subtype will not compile until it gets a branch here.
            emit(
                NotificationsPreferencesFeature.Message.SettingsUpdated(
                    when (params) {
                        is NotificationsPreferencesParams.Update.LiveUpdates -> {
                            // Only selfNotifications is set, so the other Params fields keep their
                            // defaults.
                            updateNotificationsSettingsCase(
                                UpdateNotificationsSettingsCase.Params(
                                    selfNotifications = command.notificationsPreferences,
                                )
                            ).mapResult {
                                // The lambda returns the command's preferences, so the message
                                // carries what was sent rather than any value returned by the
                                // save.
                                command.notificationsPreferences
                            }
                        }
                        is NotificationsPreferencesParams.Update.Notifications -> {
                            // Same call as the LiveUpdates branch, but the preferences go into
                            // friendsNotifications instead.
                            updateNotificationsSettingsCase(
                                UpdateNotificationsSettingsCase.Params(
                                    friendsNotifications = command.notificationsPreferences,
                                )
                            ).mapResult {
                                command.notificationsPreferences
                            }
                        }
                        is NotificationsPreferencesParams.Update.Flight -> {
                            // Only the type and the live-updates flag of the preferences are sent,
                            // and the use case's result goes into the message without mapping.
                            updateFlightNotificationSettingsCase(
                                UpdateFlightNotificationSettingsCase.Params(
                                    flightId = params.value,
                                    type = command.notificationsPreferences.notificationsType,
                                    liveUpdatesEnabled = command.notificationsPreferences.liveUpdatesEnabled,
                                )
                            )
                        }
                    },
                ),
            )
        }
}
