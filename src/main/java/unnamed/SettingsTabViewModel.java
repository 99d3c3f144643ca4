/*
 * Settings tab view model: it starts the store from a default state, feeds it intents from
 * location updates and from dialog results, and turns each store effect into a navigation call, an
 * external launch or error handling. Routes come either from the injected SettingsRoutes or are
 * built here, and every failure reported by the launcher or the support chat goes to handleError.
 * It also implements UserLocationDelegate by forwarding observeLocation and stop to the injected
 * delegate. The key registered in the constructor and the key compared in the results collector
 * must stay identical, or export results never reach the store.
 */
package unnamed;

import com.norraren.android.R;

import android.content.res.Resources;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;

import ru.obletro.byair.core.vm.BaseTeaAppVm;
import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute;
import ru.obletro.byair.features.invite_friends.InviteFriendsRoute;
import ru.obletro.byair.features.settings_tab.sub_features.mcp_integrations.McpIntegrationsRoute;
import ru.obletro.byair.features.settings_tab.sub_features.notifications.NotificationsRoute;
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.SelectCurrencyRoute;
import ru.obletro.byair.features.settings_tab.sub_features.travel_preferences.TravelPreferencesRoute;
import ru.obletro.byair.features.user_flight_stats_full.UserFlightStatsFullRoute;
import ru.obletro.domain.user.CurrencyInfo;

public final class SettingsTabViewModel
        extends BaseTeaAppVm<SettingsState, SettingsTabsAction, SettingsEffect>
        implements UserLocationDelegate {

    /**
     * Used for notification settings, file, browser, store listing and share intents; every call
     * in this class passes a callback that sends failures to handleError.
     */
    public final IntentActionsManager launcher;
    public final SupportChatManager supportChatManager;
    /**
     * Source of location events for block 0 and the target of stop(); onCleared and both
     * UserLocationDelegate methods here forward to it.
     */
    public final UserLocationDelegate repository;
    /**
     * Supplies most destination routes; travel preferences, notifications, full stats, currency,
     * referral and integrations instead construct their routes directly.
     */
    public final SettingsRoutes settingsActions;
    public final PendingEventQueue pendingEvents;
    /**
     * Shared delegate map; the social details branch stores socialDetailsDelegate in it under a
     * fixed key right before that dialog is shown, and nothing in this class removes it.
     */
    public final DelegateRegistry delegateRegistry;
    public final SocialDetailsOpenedDelegate socialDetailsDelegate;

    public SettingsTabViewModel(
            AppDeps deps,
            SettingsScreenFactory settingsScreenFactory,
            SettingsTabsStoreWrapper storeWrapper,
            IntentActionsManager launcher,
            SupportChatManager supportChatManager,
            UserLocationDelegate repository,
            SocialDetailsOpenedDelegate socialDetailsDelegate,
            DelegateRegistry delegateRegistry,
            SettingsRoutes settingsActions
    ) {
        // super must run before any field is assigned, so the initial state is built inline; its
        // positional arguments are nulls, false flags, the default CurrencyInfo and 0, and their
        // order must follow createSettingsState's parameter list exactly.
        super(
                settingsScreenFactory.createSettingsState(
                        null, false, false, false, null,
                        null,
                        null,
                        null,
                        null,
                        null, null, false, false, false, false, CurrencyInfo.Companion.default_(), 0, false, false
                ),
                deps,
                storeWrapper
        );
        this.launcher = launcher;
        this.supportChatManager = supportChatManager;
        this.repository = repository;
        this.socialDetailsDelegate = socialDetailsDelegate;
        this.delegateRegistry = delegateRegistry;
        this.settingsActions = settingsActions;
        this.pendingEvents = new PendingEventQueue(15);
        // Block 1 below compares result keys against this same literal, so renaming one without
        // the other leaves export results unhandled.
        registerRequestKeys("RequestKeyExportData");

        // Two startup blocks are launched, told apart by the last argument, 0 or 1.
        // Block 0: each location fix the delegate reports goes to the store.
        launchLoop(cont -> this.repository.observeLocation().collect((locationEvent, c) -> {
            // Only Success events are dispatched; any other event is skipped and the collector
            // waits for the next one.
            if (locationEvent instanceof UserLocationDelegate.Event.Success) {
                dispatch(new LocationIntent(((UserLocationDelegate.Event.Success) locationEvent).getLocation()));
            }
            // Returning Unit hands control back to collect for the next event.
            return Unit.INSTANCE;
        }, cont));
        // Block 1: the e-mail that the export dialog gives back goes to the store.
        launchLoop(cont -> results().collect((result, c) -> {
            // Results under other keys are ignored; for this key the data is cast to
            // CommonEditNameRoute.SubmitResult without a check, so any other payload throws
            // ClassCastException inside the collector.
            if (result.getKey().equals("RequestKeyExportData")) {
                dispatch(new ExportUserDataIntent(((CommonEditNameRoute.SubmitResult) result.getData()).getText()));
            }
            return Unit.INSTANCE;
        }, cont));

        // The location is asked for when block 0 observes it, and onCleared stops it again; the
        // screen reads the store's state as it is.
    }

    /**
     * Handles one piece of the settings tab store's news. Navigation branches return COROUTINE_SUSPENDED when the router
     * suspends, and Unit otherwise. The launcher branches fall through to the final Unit.
     */
    @Override
    public final Object handleEffect(SettingsEffect event, Continuation<? super Unit> continuation) {
        // Each branch that routes hands the continuation to the router, so the suspension marker
        // has to be passed back unchanged.
        // The account row's news, and the stats card photo's (ShowProfileEffect, for a signed-in user): the edit profile.
        if (event instanceof OpenAccountEffect || event instanceof ShowProfileEffect) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.accountScreen();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            // Identity comparison against the suspension marker; any other value the router
            // returns is replaced by Unit, so the caller never sees the router's own result.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        }

        // Seven branches never suspend: permission settings, file, privacy link, error, rate,
        // share and feedback each make one call without the continuation and drop to the Unit at
        // the end.
        if (event instanceof OpenPermissionEffect) {
            IntentActionsManager launcher = this.launcher;
            // If opening the settings fails, the launcher hands the error to handleError through
            // the callback.
            launcher.openNotificationSettings(e -> { handleError(e); return Unit.INSTANCE; });
        } else if (event instanceof TitleText) {
            // The effect's text is passed to openFile as a file path, not shown as text.
            String path = ((TitleText) event).getText();
            IntentActionsManager launcher = this.launcher;
            launcher.openFile(path, e -> { handleError(e); return Unit.INSTANCE; });
        } else if (event instanceof NoOpTransform) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = new TravelPreferencesRoute();
            // Built here rather than taken from SettingsRoutes, and unlike the other directly
            // built routes it is shown as a dialog rather than navigated to.
            Object result = RouterCommands.showDialog(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof EmptyMarker16) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.appearanceScreen();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof OpenUnitsEffect) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.unitsScreen();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof LanguageClicked) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.languageScreen();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof ShowPaywallEffect) {
            // Logged before the router call, so the line appears even if showing the sign-up
            // dialog then suspends or fails.
            LogDebugKt.logDebug("SettingsTabVm: open sign up");
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.signUpScreen();
            Object result = RouterCommands.showDialog(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof OpenPrivacyEffect) {
            IntentActionsManager launcher = this.launcher;
            // The privacy address is a fixed string rather than a resource, so it is the same in
            // every locale.
            launcher.openUrl("https://travelsite.example/privacy_and_terms", e -> { handleError(e); return Unit.INSTANCE; });
        } else if (event instanceof ShowErrorEffect) {
            ShowErrorEffect errorEffect = (ShowErrorEffect) event;
            // Errors carried by the effect go straight to handleError, the same sink the launcher
            // callbacks use; no route or dialog is shown.
            var err = errorEffect.getError();
            handleError(err);
        } else if (event instanceof OpenFaqEffect) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.faqScreen();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof OpenRateEffect) {
            IntentActionsManager launcher = this.launcher;
            // Opens the app's store listing; failures come back through the handleError callback.
            launcher.openAppInStore(e -> { handleError(e); return Unit.INSTANCE; });
        } else if (event instanceof ExportDataClicked) {
            {
                NavigationController router = getDeps().getRouter();
                // Resources are fetched from the deps when the effect arrives, not cached by the
                // view model.
                Resources resource = getDeps().getResources();
                // All four strings are read each time the effect arrives, so they follow the
                // current configuration; exportDataDialog takes them in title, text, action,
                // dismiss order.
                String title = resource.getString(R.string.settings_tab_item_export_data_title);
                String text = resource.getString(R.string.settings_tab_alert_export_data_text);
                String action = resource.getString(R.string.common_export);
                String dismiss = resource.getString(R.string.newsletter_subscribe_input_placeholder);
                BaseRoute dialog = this.settingsActions.exportDataDialog(title, text, action, dismiss);
                Object result = RouterCommands.showDialog(router, dialog, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
        } else if (event instanceof ShowSuccessEffect) {
            {
                NavigationController router = getDeps().getRouter();
                Resources resource = getDeps().getResources();
                // Three strings this time, title, body and a single OK label, read fresh from
                // resources just as in the export dialog.
                String title = resource.getString(R.string.settings_tab_alert_export_data_in_progress_title);
                String text = resource.getString(R.string.settings_tab_alert_export_data_in_progress_text);
                String ok = resource.getString(R.string.common_ok_text);
                BaseRoute dialog = this.settingsActions.exportInProgressDialog(title, text, ok);
                Object result = RouterCommands.showDialog(router, dialog, continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
        } else if (event instanceof OpenSupportEffect) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.supportScreen();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof ShowSubscribeEffect) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.premiumSheet();
            Object result = RouterCommands.showDialog(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof OpenImportEffect) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.importFlightsScreen();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof CalendarSyncClicked) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.calendarSyncScreen();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof ConnectedAccountsClicked) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.connectedAccountsScreen();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof OpenNotificationsEffect) {
            NavigationController router = getDeps().getRouter();
            // Notifications, full stats, currency, referral and integrations all build their
            // routes here with no data taken from the effect, then navigate.
            BaseRoute screen = new NotificationsRoute();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof OpenStatsEffect) {
            // The stats card's details chip (ShareProfileStatsIntent), for a user who has signed in: the full stats.
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = new UserFlightStatsFullRoute();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof OpenCurrencyEffect) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = new SelectCurrencyRoute();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof ShareAppEffect) {
            ShareAppEffect share = (ShareAppEffect) event;
            String text = share.getText();
            // The text comes from the effect; the second parameter gets null, and failures reach
            // handleError.
            this.launcher.shareText(text, null, e -> { handleError(e); return Unit.INSTANCE; });
        } else if (event instanceof OpenReferralEffect) {
            // The referral row (shown while the remote flag allows it) opens the invite friends screen.
            NavigationController router = getDeps().getRouter();
            // A new route with default Params is built on each effect; nothing from the settings
            // state is passed to the invite screen.
            BaseRoute screen = new InviteFriendsRoute(new InviteFriendsRoute.Params());
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof OpenWidgetsEffect) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.widgetsScreen();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof OpenFeedbackEffect) {
            // Feedback bypasses both the launcher and the router: the support chat opens with the
            // App source, and its failures still go to handleError.
            var result = new SupportChatManager.ChatSource.App();
            kotlin.jvm.functions.Function1<Throwable, Unit> errorCallback = e -> { handleError(e); return Unit.INSTANCE; };
            supportChatManager.openSupportChat(result, errorCallback);
        } else if (event instanceof ShowSignInEffect) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.signInScreen();
            Object result = RouterCommands.showDialog(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof OpenDialogEffect) {
            SocialDetailsOpenedDelegate delegate = this.socialDetailsDelegate;
            Map map = this.delegateRegistry.delegates;
            // The delegate is put into the shared map before the dialog is shown; put replaces any
            // earlier entry under this key, so repeated opens keep a single entry.
            map.put("SettingsTabSocialDetailsOpenedDelegate", delegate);
            NavigationController router = getDeps().getRouter();
            // Requested after the put, so the delegate is already in the map when the social
            // details route is built.
            BaseRoute screen = this.settingsActions.socialDetailsScreen();
            Object result = RouterCommands.showDialog(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof AppIconClicked) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.appIconScreen();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof EmptyMarker4) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = new McpIntegrationsRoute();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof OpenAboutEffect) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.aboutScreen();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof OpenDebugEffect) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.debugMenuScreen();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof DeleteAccountClicked) {
            NavigationController router = getDeps().getRouter();
            // Deleting the account and logging out both navigate to their own screens; this view
            // model performs neither action itself.
            BaseRoute screen = this.settingsActions.deleteAccountScreen();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else if (event instanceof OpenLogoutEffect) {
            NavigationController router = getDeps().getRouter();
            BaseRoute screen = this.settingsActions.logOutScreen();
            Object result = RouterCommands.navigateTo(router, screen, continuation);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } else {
            // Any SettingsEffect type without a branch here throws NoWhenBranchMatchedException,
            // so each new effect needs its own branch.
            throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Flow<UserLocationDelegate.Event> observeLocation() {
        // Returns whatever flow the injected delegate returns, without adding or filtering events.
        return this.repository.observeLocation();
    }

    @Override
    public final void onCleared() {
        // Stops the delegate before the base teardown; stop() below does the same without clearing
        // the view model.
        this.repository.stop();
        super.onCleared();
    }

    @Override
    public final void stop() {
        // Forwards to the delegate only and leaves the rest of the view model untouched.
        this.repository.stop();
    }
}
