package unnamed;

import com.norraren.android.R;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Settings tab view model that turns settings events into navigation, modals and external app
 * launches, and forwards repository lifecycle calls to the wrapped repository.
 */
public final class SettingsTabViewModel
        extends BaseController
        implements FlightRepository {

    public final ExternalAppLauncher launcher;
    public final ContactPicker contactPicker;
    public final FlightRepository repository;
    public final SettingsRoutes settingsActions;
    public final PendingEventQueue pendingEvents;
    public final DelegateStore stateHandle;
    public final SocialDetailsOpenedDelegate socialDetailsDelegate;

    public SettingsTabViewModel(
            ViewModelDependencies schedulers,
            SettingsScreenFactory settingsScreenFactory,
            SettingsTabsStoreWrapper storeWrapper,
            ExternalAppLauncher launcher,
            ContactPicker contactPicker,
            FlightRepository repository,
            SocialDetailsOpenedDelegate socialDetailsDelegate,
            DelegateStore stateHandle,
            SettingsRoutes settingsActions
    ) {
        // The initial state is built with every field empty, false or zero; the startup blocks and
        // the repository flow fill it in later.
        super(
                settingsScreenFactory.createSettingsState(
                        null, false, false, false, null,
                        null,
                        null,
                        null,
                        null,
                        null, null, false, false, false, false, InitialValues.empty(), 0, false, false
                ),
                schedulers,
                storeWrapper
        );
        this.launcher = launcher;
        this.contactPicker = contactPicker;
        this.repository = repository;
        this.socialDetailsDelegate = socialDetailsDelegate;
        this.stateHandle = stateHandle;
        this.settingsActions = settingsActions;
        // The queue is created before the startup blocks are launched so that they can post events
        // to it.
        this.pendingEvents = new PendingEventQueue(15);
        // Results delivered under "RequestKeyExportData" are routed back to this view model; the
        // key string must match the one the export dialog uses.
        registerResultKey("RequestKeyExportData");

        // Two startup blocks are launched, told apart by the last argument, 0 or 1.
        launch(new SettingsTabStartupBlock(this, null, 0));
        launch(new SettingsTabStartupBlock(this, null, 1));

        // The repository is started in the constructor, and onCleared stops it again, so the two
        // calls stay paired over the view model's life.
        start();

        // The state mapper is set after start(), which is why the mapper does not exist while the
        // repository starts.
        setStateMapper(new SettingsStateMapper(14));
    }

    /**
     * Handles one settings event. Navigation branches return COROUTINE_SUSPENDED when the router
     * suspends, and Unit otherwise. The launcher branches fall through to the final Unit.
     */
    @Override
    public final Object process(Continuation continuation, Object event) {
        // Every event must be a Marker18; any other type fails this cast with a
        // ClassCastException.
        Marker18 imageMeta = (Marker18) event;

        // Each branch that routes hands the continuation to the router, so the suspension marker
        // has to be passed back unchanged.
        if (imageMeta instanceof AccountClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).accountScreen();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }

        if (imageMeta instanceof NotificationSettingsClicked) {
            ExternalAppLauncher launcher = this.launcher;
            // The number given to ErrorCallbackAdapter selects which callback runs when the launch
            // fails.
            launcher.openNotificationSettings(new ErrorCallbackAdapter(this, 22));
        } else if (imageMeta instanceof TitleText) {
            String s = ((TitleText) imageMeta).getText();
            ExternalAppLauncher launcher = this.launcher;
            launcher.shareFile(s, new ErrorCallbackAdapter(this, 23));
        } else if (imageMeta instanceof NoOpTransform) {
            DataStoreKey key = this.dependencies.router;
            Object screen = new InfoSheet();
            Object result = ColorScheme.openModal(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof EmptyMarker16) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).appearanceScreen();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof UnitsClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).unitsScreen();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof LanguageClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).languageScreen();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof SignUpClicked) {
            Logger2.log("SettingsTabVm: open sign up");
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).signUpScreen();
            Object result = ColorScheme.openModal(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof PrivacyAndTermsClicked) {
            ExternalAppLauncher launcher = this.launcher;
            // A launch failure is reported through the adapter and is not thrown from here.
            launcher.openLink("https://travelsite.example/privacy_and_terms", new ErrorCallbackAdapter(this, 24));
        } else if (imageMeta instanceof ErrorEvent) {
            ErrorEvent link = (ErrorEvent) imageMeta;
            var err = link.getError();
            showError(err);
        } else if (imageMeta instanceof FaqClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).faqScreen();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof EmptyMarker3) {
            ExternalAppLauncher launcher = this.launcher;
            // The store page uses its own callback type, with id 26.
            launcher.openOwnStorePage(new StorePageCallback(this, 26));
        } else if (imageMeta instanceof ExportDataClicked) {
            {
                DataStoreKey key = this.dependencies.router;
                LocalizedResources resource = this.dependencies.resources;
                String title = resource.getString(R.string.settings_tab_item_export_data_title);
                String text = resource.getString(R.string.settings_tab_alert_export_data_text);
                String action = resource.getString(R.string.common_export);
                String dismiss = resource.getString(R.string.newsletter_subscribe_input_placeholder);
                Object h = ((DefaultSettingsRoutes) this.settingsActions).exportDataDialog(title, text, action, dismiss);
                Object result = ColorScheme.openModal(key, h, continuation);
                return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        } else if (imageMeta instanceof ExportInProgress) {
            {
                DataStoreKey key = this.dependencies.router;
                LocalizedResources resource = this.dependencies.resources;
                String title = resource.getString(R.string.settings_tab_alert_export_data_in_progress_title);
                String text = resource.getString(R.string.settings_tab_alert_export_data_in_progress_text);
                String ok = resource.getString(R.string.common_ok_text);
                Object h = ((DefaultSettingsRoutes) this.settingsActions).exportInProgressDialog(title, text, ok);
                Object result = ColorScheme.openModal(key, h, continuation);
                return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        } else if (imageMeta instanceof SupportClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).supportScreen();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof PremiumClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).premiumSheet();
            Object result = ColorScheme.openModal(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof ImportFlightsClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).importFlightsScreen();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof CalendarSyncClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).calendarSyncScreen();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof ConnectedAccountsClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).connectedAccountsScreen();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof ItemListClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = new ItemList();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof AddItemsClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = new addItemsAt();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof ShareTextClicked) {
            ShareTextClicked share = (ShareTextClicked) imageMeta;
            String text = share.getText();
            ExternalAppLauncher.shareText(this.launcher, text, new ErrorCallbackAdapter(this, 25));
        } else if (imageMeta instanceof WidgetsClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).widgetsScreen();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof NoopGate) {
            var result = new ContactPickRequest();
            // Id 26 is also used by the store page callback above, so both can end up in the same
            // handling.
            var errorCallback = new ErrorCallbackAdapter(this, 26);
            contactPicker.pick(result, errorCallback);
        } else if (imageMeta instanceof SignInClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).signInScreen();
            Object result = ColorScheme.openModal(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof SocialDetailsClicked) {
            // The delegate is put into the shared store under a fixed key before the modal opens,
            // so that the social details screen can find it. The put replaces any earlier entry
            // under that key.
            SocialDetailsOpenedDelegate delegate = this.socialDetailsDelegate;
            Map map = this.stateHandle.delegates;
            map.put("SettingsTabSocialDetailsOpenedDelegate", delegate);
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).socialDetailsScreen();
            Object result = ColorScheme.openModal(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof AppIconClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).appIconScreen();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof EmptyMarker4) {
            DataStoreKey key = this.dependencies.router;
            Object screen = new StatusWrapper();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof AboutClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).aboutScreen();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof DebugMenuClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).debugMenuScreen();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof DeleteAccountClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).deleteAccountScreen();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else if (imageMeta instanceof LogOutClicked) {
            DataStoreKey key = this.dependencies.router;
            Object screen = ((DefaultSettingsRoutes) this.settingsActions).logOutScreen();
            Object result = ColorScheme.navigateTo(key, screen, continuation);
            return result == CoroutineState2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Reached only by branches that trigger a launcher or show an error and do not suspend.
        return Unit.INSTANCE;
    }

    /**
     * The repository contract is satisfied by delegating each call to the wrapped repository.
     */
    @Override
    public final Flow2 flow() {
        return this.repository.flow();
    }

    @Override
    public final void start() {
        this.repository.start();
    }

    /**
     * The repository is stopped before the base class is cleared.
     */
    @Override
    public final void onCleared() {
        this.repository.stop();
        super.onCleared();
    }

    @Override
    public final void stop() {
        this.repository.stop();
    }
}
