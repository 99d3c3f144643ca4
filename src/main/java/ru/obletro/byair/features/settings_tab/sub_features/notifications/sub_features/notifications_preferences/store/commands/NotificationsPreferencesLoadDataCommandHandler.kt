/*
 * Loads notification preferences for the screen, picking the data source from the Source args
 * given at construction. On a LoadUserSettings command, doWork branches on the Source variant.
 * Default and UserSettings both map the user-settings flow, to the self or the friends
 * preferences. Flight maps the per-flight settings flow for the given id. Each emission becomes
 * Loaded.Data, which pairs the mapped result with a live-updates flag.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pkg.d.NotificationsPreferencesStoreCommand
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.NotificationsPreferencesArgs
import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.i_settings.use_case.GetFlightNotificationSettingsCase
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import unnamed.BaseFlowUseCase
import unnamed.ExactAlarmChecker
import unnamed.NotificationsPreferencesResult
import unnamed.mapData

/**
 * The flight use case is held as Lazy, so it is resolved through value only in the Flight branch.
 * The Default and UserSettings branches never create it.
 */
class NotificationsPreferencesLoadDataCommandHandler(
    private val params: NotificationsPreferencesArgs.Source,
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
    private val getFlightNotificationSettingsCase: Lazy<GetFlightNotificationSettingsCase>,
    private val notificationsFeatureValidator: ExactAlarmChecker
): BaseFlowUseCase<
        NotificationsPreferencesStoreCommand,
        NotificationsPreferencesStoreCommand.LoadUserSettings,
        NotificationsPreferencesResult.Loaded>(NotificationsPreferencesStoreCommand.LoadUserSettings::class) {

    /**
     * The when is used as an expression and has no else, so it must cover every Source variant. A
     * new subtype would stop this from compiling until a branch is added here.
     */
    override suspend fun doWork(
        command: NotificationsPreferencesStoreCommand.LoadUserSettings
    ): Flow<NotificationsPreferencesResult.Loaded> =
        when (val params = params) {
            is NotificationsPreferencesArgs.Source.Default -> {
                // isSupported is called inside map, so it is checked again on every emission
                // rather than once per command.
                getUserSettingsUseCase.invoke()
                    .map { result ->
                        val isLiveUpdatesSupported = notificationsFeatureValidator.isSupported()
                        // mapData keeps only the self preferences of each emitted user settings
                        // before they are wrapped with the flag.
                        NotificationsPreferencesResult.Loaded.Data(
                            result.mapData { emittedUserSettings ->
                                emittedUserSettings.userNotificationsSettingsInfo.selfNotificationPreferences
                            },
                            isLiveUpdatesSupported
                        )
                    }
            }
            is NotificationsPreferencesArgs.Source.UserSettings -> {
                // This branch reads the friends' preferences of the same user settings as Default,
                // and takes the live-updates flag from the Friend ownership constant rather than
                // the validator.
                getUserSettingsUseCase.invoke()
                    .map { result ->
                        NotificationsPreferencesResult.Loaded.Data(
                            result.mapData { emittedUserSettings ->
                                emittedUserSettings.userNotificationsSettingsInfo.friendsNotificationPreferences
                            },
                            FlightDetailsInfo.FlightOwnership.Friend.supportsLiveUpdates
                        )
                    }
            }
            is NotificationsPreferencesArgs.Source.Flight -> {
                // params.id is readable because the when binds params to the Flight variant. The
                // emitted flight's data field is then used as the preferences.
                getFlightNotificationSettingsCase.value.invoke(
                    GetFlightNotificationSettingsCase.Params(params.id)
                )
                    .map { result ->
                        val isLiveUpdatesSupported = notificationsFeatureValidator.isSupported()
                        // The wrapping is the same as in Default, and the validator flag is again
                        // read per emission.
                        NotificationsPreferencesResult.Loaded.Data(
                            result.mapData { emittedFollowedFlight ->
                                emittedFollowedFlight.data
                            },
                            isLiveUpdatesSupported
                        )
                    }
            }
        }
}
