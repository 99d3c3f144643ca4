/*
 * Handles the LoadUserSettings command by choosing a settings source from the kind of params and
 * turning its results into a flow of ResultPair values, each pairing the loaded data with an
 * auto-apply flag. KindWrapper and KindHolder both read getUserSettingsUseCase.fetchData() and
 * differ only in how settings are mapped. ParcelableState2 reads flight notification settings with
 * a timeout. The flag comes from notificationsFeatureValidator except in local-source mode.
 */
package pkg.d

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.Defaults
import unnamed.ExactAlarmChecker
import unnamed.FlightDataSource
import unnamed.FlightNotificationSettingsCase
import unnamed.KindHolder
import unnamed.KindWrapper
import unnamed.ParcelableEntry3
import unnamed.ParcelableState2
import unnamed.ResponseWrapper
import unnamed.ResultPair
import unnamed.SDCardScanner
import unnamed.mapData

internal class NotificationsPreferencesLoadDataCommandHandler(
    private val params: ParcelableEntry3,
    private val getUserSettingsUseCase: FlightDataSource,
    private val getFlightNotificationSettingsCase: FlightNotificationSettingsCase,
    private val notificationsFeatureValidator: ExactAlarmChecker,
) : CommandHandler<NotificationsPreferencesStoreCommand.LoadUserSettings>(
        NotificationsPreferencesStoreCommand.LoadUserSettings::class,
    ) {
    /**
     * The branch depends only on params, which is fixed at construction, so every call on one
     * handler reads from the same source.
     */
    override suspend fun doWork(
        action: NotificationsPreferencesStoreCommand.LoadUserSettings,
    ): Flow<ResultPair> =
        when (params) {
            is KindWrapper -> {
                getUserSettingsUseCase
                    .fetchData()
                    .map { result ->
                        val isNeedAutoApply = notificationsFeatureValidator.isNeedAutoApply()
                        ResultPair(
                            result.mapData { settings ->
                                ResponseWrapper(settings.notifications.value, Defaults.DEFAULT)
                            },
                            isNeedAutoApply,
                        )
                    }
            }

            is KindHolder -> {
                getUserSettingsUseCase
                    .fetchData()
                    .map { result ->
                        ResultPair(
                            result.mapData { settings -> settings.mapProfileSettings() },
                            notificationsFeatureValidator.isNeedAutoApply(),
                        )
                    }
            }

            is ParcelableState2 -> {
                getFlightNotificationSettingsCase
                    .collectWithTimeout(SDCardScanner(7, params.id).getIntervalMillis())
                    .map { result ->
                        ResultPair(
                            result,
                            when (params.mode) {
                                NotificationsPreferencesFragment.SettingsSource.DATE_SOURCE_FLIGHT -> notificationsFeatureValidator.isNeedAutoApply()
                                // The local source always reports false, without asking the
                                // validator.
                                NotificationsPreferencesFragment.SettingsSource.DATA_SOURCE_LOCAL -> false
                                NotificationsPreferencesFragment.SettingsSource.DATA_SOURCE_GLOBAL -> notificationsFeatureValidator.isNeedAutoApply()
                            },
                        )
                    }
            }
        }
}
