package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences

import android.os.Bundle
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import pkg.d.NotificationsPreferencesProBannerCommandHandler
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.store.commands.NotificationsPreferencesLoadDataCommandHandler
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.store.commands.NotificationsPreferencesSubscribeToUserProfileCommandHandler
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.store.commands.NotificationsPreferencesUpdateSettingsCommandHandler
import ru.obletro.i_settings.use_case.GetFlightNotificationSettingsCase
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import unnamed.BaseFlowUseCase
import unnamed.ExactAlarmChecker
import pkg.d.NotificationsPreferencesStoreCommand
import unnamed.NotificationsPreferencesFeature
import unnamed.NotificationsPreferencesReducer
import unnamed.NotificationsPreferencesState
import unnamed.NotificationsPreferencesStateBuilder
import unnamed.ProBannerInteractor
import unnamed.Store

/**
 * The notifications preferences screen's definitions (NotificationsPreferencesRoute, which the
 * notifications screen's rows, the flight page and the my flights tab open), in its screen's scope:
 * the view model reads the route's params from the arguments (NotificationsPreferencesScreen's
 * parameter); its store loads the preferences, the pro banner and the user's profile, and saves a
 * picked level or live updates through SettingsApi (NotificationsPreferencesUpdateSettingsCommandHandler).
 */
object NotificationsPreferencesModule {
    val module: Module = module {
        scope<NotificationsPreferencesVm> {
            scoped { (args: Bundle?) ->
                val params = NotificationsPreferencesRoute.params(requireNotNull(args))
                val stateBuilder = NotificationsPreferencesStateBuilder(params)
                val loadData = NotificationsPreferencesLoadDataCommandHandler(
                    NotificationsPreferencesArgs.source(params),
                    GetUserSettingsUseCase(get()),
                    lazy { GetFlightNotificationSettingsCase(get()) },
                    ExactAlarmChecker(androidContext()),
                )
                NotificationsPreferencesVm(
                    get(),
                    params,
                    stateBuilder,
                    Store<NotificationsPreferencesState, Any, NotificationsPreferencesStoreCommand, NotificationsPreferencesFeature.News>(
                        stateBuilder.initialState,
                        emptyList(),
                        listOf<BaseFlowUseCase<in NotificationsPreferencesStoreCommand, *, *>>(
                            loadData,
                            NotificationsPreferencesProBannerCommandHandler(get<ProBannerInteractor>()),
                            NotificationsPreferencesSubscribeToUserProfileCommandHandler(get()),
                            NotificationsPreferencesUpdateSettingsCommandHandler(NotificationsPreferencesParams.update(params), get(), get()),
                        ),
                        NotificationsPreferencesReducer(stateBuilder),
                    ),
                )
            }
        }
    }
}
