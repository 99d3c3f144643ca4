/*
 * Builds one Store in the constructor and forwards every MviFeature call to it, so news, dispatch,
 * bind and state go straight through. The initial state comes from the screen factory with null,
 * false and zero arguments plus the default currency. A new command list is built for each
 * wrapper.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsStoreCommand;
import ru.obletro.domain.user.CurrencyInfo;

/**
 * Adapts a Store to MviFeature; the store starts in a default settings state and runs a fixed list of
 * startup commands.
 */
public final class SettingsTabsStoreWrapper implements MviFeature<SettingsState, SettingsTabsAction, SettingsEffect> {
    public final Store store;

    public SettingsTabsStoreWrapper(SettingsScreenFactory settingsScreenFactory, List commandHandlers, SettingsTabsStore settingsTabsStore) {
        // This getClass call only forces the companion to be non-null before default_() is called
        // on it.
        CurrencyInfo.Companion.getClass();
        // All nineteen arguments are positional, so adding or reordering a createSettingsState
        // parameter requires updating this call. The currency is the only argument given a
        // non-empty default.
        SettingsState initialState = settingsScreenFactory.createSettingsState(null, false, false, false, null, null, null, null, null, null, null, false, false, false, false, CurrencyInfo.Companion.default_(), 0, false, false);
        // The list order is the order handed to the Store. Arrays.asList returns a fixed-size
        // list, so commands cannot be added or removed from it later.
        List commands = Arrays.asList(new SettingsTabsStoreCommand.SubscribeToUserProfile(), new SettingsTabsStoreCommand.SubscribeToTabOpened(), new SettingsTabsStoreCommand.UpdateTabData(), new SettingsTabsStoreCommand.LoadMapStats(), new SettingsTabsStoreCommand.LoadUserStatistics(), new SettingsTabsStoreCommand.SubscribeToSignIn(), new SettingsTabsStoreCommand.SubscribeToDataExportEnabled(), new SettingsTabsStoreCommand.SubscribeToReferralEnabled(), new SettingsTabsStoreCommand.LoadProfileBanner(), new SettingsTabsStoreCommand.SubscribeToFlightCompensationsEnabled(), new SettingsTabsStoreCommand.LoadUserAlerts(), new SettingsTabsStoreCommand.SubscribeToScreenLifecycle(), new SettingsTabsStoreCommand.SubscribeToFoldableExpanded());
        // commandHandlers and settingsTabsStore go to the Store unchanged, along with the state
        // and commands.
        this.store = new Store(initialState, commands, commandHandlers, settingsTabsStore);
    }

    @Override
    public final Flow<SettingsEffect> observeNews() {
        return this.store.observeNews();
    }

    @Override
    public final void dispatch(SettingsTabsAction action) {
        this.store.dispatch(action);
    }

    @Override
    public final void bind(CoroutineScope coroutineScope) {
        this.store.bind(coroutineScope);
    }

    /**
     * Returns the store's live state flow rather than a snapshot, so collectors see later updates.
     */
    @Override
    public final MutableStateFlow<SettingsState> getState() {
        return this.store.getState();
    }
}
