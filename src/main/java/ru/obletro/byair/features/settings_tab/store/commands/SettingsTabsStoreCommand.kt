package ru.obletro.byair.features.settings_tab.store.commands

import ru.obletro.i_tooltips.data.AppTooltip
import unnamed.ConnectionKind

/**
 * Commands of the settings tab store; each handler is registered for one of these classes by its
 * KClass. They are plain classes, so two instances never compare equal.
 */
internal sealed interface SettingsTabsStoreCommand {

    class SubscribeToUserProfile : SettingsTabsStoreCommand

    class SubscribeToSignIn : SettingsTabsStoreCommand

    class SubscribeToTabOpened : SettingsTabsStoreCommand

    class SubscribeToScreenLifecycle : SettingsTabsStoreCommand

    class SubscribeToFoldableExpanded : SettingsTabsStoreCommand

    class SubscribeToReferralEnabled : SettingsTabsStoreCommand

    class SubscribeToDataExportEnabled : SettingsTabsStoreCommand

    class SubscribeToFlightCompensationsEnabled : SettingsTabsStoreCommand

    class LoadUserStatistics : SettingsTabsStoreCommand

    class LoadMapStats : SettingsTabsStoreCommand

    class LoadUserAlerts : SettingsTabsStoreCommand

    class SyncUserAlerts : SettingsTabsStoreCommand

    class LoadProfileBanner : SettingsTabsStoreCommand

    /**
     * The banner's kind tells the dismissal which profile banner goes.
     */
    class DismissProfileBanner(val type: ConnectionKind) : SettingsTabsStoreCommand

    class UpdateTabData : SettingsTabsStoreCommand

    /**
     * The export is sent to this address.
     */
    class ExportUserData(val email: String) : SettingsTabsStoreCommand

    class MarkTooltipShown(val tooltip: AppTooltip) : SettingsTabsStoreCommand

    class PrepareLogFile : SettingsTabsStoreCommand
}
