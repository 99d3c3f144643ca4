package ru.obletro.byair.features.settings_tab

import org.koin.core.module.Module
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsDismissProfileBannerCommandHandler
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsExportUserDataCommandHandler
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsLoadMapsStatsCommandHandler
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsLoadProfileBannerCommandHandler
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsLoadUserAlertsCommandHandler
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsLoadUserStatisticsCommandHandler
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsMarkTooltipShownCommandHandler
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSubscribeSignInCommandHandler
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSubscribeTabOpenedCommandHandler
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSubscribeToDataExportEnabledCommandHandler
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSubscribeToFlightCompensationsEnabledCommandHandler
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSubscribeToFoldableExpandedCommandHandler
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSubscribeToReferralEnabledCommandHandler
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSubscribeToScreenLifecycleCommandHandler
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSubscribeUserProfileCommandHandler
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSyncUserAlertsCommandHandler
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsUpdateTabDataCommandHandler
import ru.obletro.byair.features.settings_tab.sub_features.change_units_main.ChangeUnitsMainVm
import ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.SelectAppThemeVm
import ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.store.SelectAppThemeReducer
import ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.store.commands.SelectAppThemeLoadThemeCommandHandler
import ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.store.commands.SelectAppThemeUpdateAppUiThemeCommandHandler
import ru.obletro.i_banners.use_case.AppBannersUseCase
import ru.obletro.i_flight_stats.use_case.GetUserFlightBriefStatsUseCase
import ru.obletro.i_flight_stats.use_case.GetUserMapStatsUseCase
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import ru.obletro.i_settings.use_case.UpdateUserSettingsUseCase
import ru.obletro.i_user.use_case.ExportUserFlightsDataUseCase
import ru.obletro.i_user.use_case.GetRemoteFullUserInfoUseCase
import ru.obletro.i_user.use_case.SyncUserAlertsUseCase
import ru.obletro.i_user.use_case.UpdateLocalUserInfoUseCase
import unnamed.ChangeUnitsMainLoadCommandHandler
import unnamed.ChangeUnitsMainReducer
import unnamed.ChangeUnitsMainSaveCommandHandler
import unnamed.ChangeUnitsMainStateBuilder
import unnamed.ChangeUnitsMainStore
import unnamed.DefaultSettingsRoutes
import unnamed.DelegateRegistry
import unnamed.FeatureDependenciesImpl
import unnamed.FoldableLayoutStateHolder
import unnamed.GetProfileBannerSlotUseCase
import unnamed.InsetsHost
import unnamed.MainTab
import unnamed.MainTabRoute
import unnamed.NotificationPermissionChecker
import unnamed.DismissProfileBannerUseCase
import unnamed.ScreenLifecycleObserver
import unnamed.SelectAppThemeStateBuilder
import unnamed.SelectAppThemeStore
import unnamed.SettingsRoutes
import unnamed.SettingsScreenFactory
import unnamed.SettingsTabViewModel
import unnamed.SettingsTabsStore
import unnamed.SettingsTabsStoreWrapper
import unnamed.SocialDetailsOpenedDelegate
import unnamed.UserLocationDelegate
import unnamed.UserLocationDelegateImpl
import unnamed.ViewModelHolder

/**
 * The settings tab's definitions (ScopeRegistry lists it as SettingsTabModule.module): the routes
 * its view model opens, and, in the tab's screen scope, the view model with its store (the reducer
 * SettingsTabsStore over the tab's command handlers), the user's location and the screen's
 * lifecycle (which the screen binds).
 */
object SettingsTabModule {

    val module: Module = module {
        single<SettingsRoutes> { DefaultSettingsRoutes() }
        // The main tabs show this route when the settings tab is selected.
        single(named(MainTab.Settings.name)) {
            MainTabRoute(MainTab.Settings) { SettingsTabRoute(SettingsTabRoute.Params(it)) }
        }
        // Where a screen leaves the delegates that the screens it opens look up by key.
        single { DelegateRegistry() }
        // The foldable's expanded state, one for the app.
        single { FoldableLayoutStateHolder() }
        scope<SettingsTabViewModel> {
            scoped { SettingsScreenFactory() }
            scoped<UserLocationDelegate> { UserLocationDelegateImpl(get()) }
            scoped { ScreenLifecycleObserver() }
            scoped<InsetsHost> { get<ScreenLifecycleObserver>() }
            // The social details screen finds the tab under its key; nothing reads it back yet.
            scoped<SocialDetailsOpenedDelegate> { object : SocialDetailsOpenedDelegate {} }
            scoped { SettingsTabsStore(get(), get(), get(), androidContext().resources, NotificationPermissionChecker(get())) }
            scoped {
                SettingsTabsStoreWrapper(
                    get(),
                    listOf(
                        SettingsTabsSubscribeUserProfileCommandHandler(get(), get(), get(), FeatureDependenciesImpl()),
                        SettingsTabsSubscribeSignInCommandHandler(get()),
                        SettingsTabsSubscribeTabOpenedCommandHandler(get()),
                        SettingsTabsUpdateTabDataCommandHandler(
                            UpdateLocalUserInfoUseCase(GetRemoteFullUserInfoUseCase(get(), get()), get()),
                        ),
                        SettingsTabsSubscribeToDataExportEnabledCommandHandler(get()),
                        SettingsTabsSubscribeToReferralEnabledCommandHandler(get()),
                        SettingsTabsSubscribeToFlightCompensationsEnabledCommandHandler(ViewModelHolder(get())),
                        SettingsTabsLoadUserAlertsCommandHandler(get()),
                        SettingsTabsSyncUserAlertsCommandHandler(SyncUserAlertsUseCase(get())),
                        SettingsTabsSubscribeToScreenLifecycleCommandHandler(get()),
                        SettingsTabsSubscribeToFoldableExpandedCommandHandler(get()),
                        SettingsTabsMarkTooltipShownCommandHandler(get()),
                        SettingsTabsLoadProfileBannerCommandHandler(GetProfileBannerSlotUseCase(AppBannersUseCase(get()), get())),
                        SettingsTabsDismissProfileBannerCommandHandler(DismissProfileBannerUseCase(AppBannersUseCase(get()))),
                        SettingsTabsExportUserDataCommandHandler(ExportUserFlightsDataUseCase(get(), get())),
                        SettingsTabsLoadUserStatisticsCommandHandler(GetUserFlightBriefStatsUseCase(get()), get()),
                        SettingsTabsLoadMapsStatsCommandHandler(GetUserMapStatsUseCase(get()), get()),
                    ),
                    get(),
                )
            }
            scoped { SettingsTabViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        }
        // The FAQ, Support, Widgets, About and Log out pages (SettingsTabPages.kt), each in its screen's scope.
        scope<SettingsPageVm> { scoped { SettingsPageVm(get()) } }
        scope<SupportVm> { scoped { SupportVm(get(), get()) } }
        scope<LogOutVm> { scoped { LogOutVm(get(), get()) } }
        // The theme dialog (the view model's appearance branch; no drawn row sends it), in its screen's
        // scope: its view model over the theme store, which reads the stored theme and stores and applies
        // the picked one.
        scope<SelectAppThemeVm> {
            scoped { SelectAppThemeStateBuilder() }
            scoped { SelectAppThemeReducer(get()) }
            scoped {
                SelectAppThemeStore(
                    get(),
                    get(),
                    listOf(SelectAppThemeLoadThemeCommandHandler(get()), SelectAppThemeUpdateAppUiThemeCommandHandler(get())),
                )
            }
            scoped { SelectAppThemeVm(get(), get(), get()) }
        }
        // The units screen (the units row's), in its screen's scope: its view model over the units store,
        // which reads the stored units and stores the picked ones in the user's settings.
        scope<ChangeUnitsMainVm> {
            scoped { ChangeUnitsMainStateBuilder() }
            scoped {
                ChangeUnitsMainStore(
                    get(),
                    ChangeUnitsMainReducer(get()),
                    listOf(
                        ChangeUnitsMainLoadCommandHandler(GetUserSettingsUseCase(get())),
                        ChangeUnitsMainSaveCommandHandler(UpdateUserSettingsUseCase(get()), get(), get()),
                    ),
                )
            }
            scoped { ChangeUnitsMainVm(get(), get(), get()) }
        }
    }
}
