/*
 * Builds objects for a dependency scope: each instance carries a fixed index, and invoke switches
 * on it to construct one settings-tab or share-flight component. Every branch gets what it needs
 * in one of two ways. It reads positional parameters from the holder passed in, or it resolves
 * typed dependencies from the scope, and some branches do both. Aggregate branches gather many
 * command handlers into a list for one coordinating object. Some branches first resolve handlers
 * or models with explicit parameters, and then build a store that resolves those same types again.
 * The order of those calls is part of how the objects get wired.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsDismissProfileBannerCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsExportUserDataCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsLoadMapsStatsCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsLoadProfileBannerCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsLoadUserAlertsCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsLoadUserStatisticsCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsMarkTooltipShownCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsPrepareLogFileCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSubscribeSignInCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSubscribeTabOpenedCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSubscribeToDataExportEnabledCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSubscribeToFlightCompensationsEnabledCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSubscribeToFoldableExpandedCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSubscribeToReferralEnabledCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSubscribeToScreenLifecycleCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSubscribeUserProfileCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsSyncUserAlertsCommandHandler;
import ru.obletro.byair.features.settings_tab.store.commands.SettingsTabsUpdateTabDataCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightCreateShareLinkCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightCreateShareTextCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightLoadLastPageCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightSaveBoardingPassInstagramCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightSaveBoardingPassOtherAppsCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightSaveCombinedImagesCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightSaveImagesCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightUpdateLastPageCommandHandler;

/**
 * An instance holds only its index, so two instances with the same index build the same kind of
 * object from the same scope and parameters.
 */
public final class DefinitionFactory implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 28 each have their own case, and every other value,
     * negative ones included, falls through to the default branch.
     */
    public final int index;

    public DefinitionFactory(int index) {
        this.index = index;
    }

    /**
     * The first argument is the resolving scope and the second is the caller's parameter holder.
     * Both are cast without checks, so arguments of other types throw ClassCastException before
     * any branch runs. Each branch calls a constructor, so a new object comes back on every call;
     * any sharing or reuse is left to the scope.
     */
    @Override
    public final Object invoke(Object obj, Object obj1) {
        int index = this.index;
        KoinScope koinScope = (KoinScope) obj;
        KoinParametersHolder parameters = (KoinParametersHolder) obj1;
        switch (index) {
            case 0: {
                // Reads positional parameter 0 as a ScreenLifecycleSource, so this definition only
                // works when the caller supplies parameters. Case 5 does this by passing
                // flightDetailsState.screenLifecycle.
                ScreenLifecycleSource screenLifecycleSource = (ScreenLifecycleSource) parameters.getParam(0, ReflectionTypeFactory.factory.descriptorOf(ScreenLifecycleSource.class));
                return new SettingsTabsSubscribeToScreenLifecycleCommandHandler(screenLifecycleSource);
            }
            case 1:
                // The two trailing null arguments leave this lookup without parameters. Where a
                // dependency needs them, the third argument carries a parameters object instead,
                // as in case 5.
                return new SettingsTabsSubscribeToFoldableExpandedCommandHandler((FoldableLayoutStateHolder) koinScope.resolve(ReflectionTypeFactory.factory.descriptorOf(FoldableLayoutStateHolder.class), null, null));
            case 2: {
                // Eighteen handlers are collected in a fixed order. The array length and the slots
                // 0 to 17 must change together whenever a handler is added or removed, or a slot
                // stays null or the store throws ArrayIndexOutOfBoundsException.
                Object[] handlers = new CommandHandler[18];
                KClassFactory factory = ReflectionTypeFactory.factory;
                handlers[0] = koinScope.resolve(factory.descriptorOf(SettingsTabsSubscribeUserProfileCommandHandler.class), null, null);
                handlers[1] = koinScope.resolve(factory.descriptorOf(SettingsTabsSubscribeTabOpenedCommandHandler.class), null, null);
                handlers[2] = koinScope.resolve(factory.descriptorOf(SettingsTabsMarkTooltipShownCommandHandler.class), null, null);
                handlers[3] = koinScope.resolve(factory.descriptorOf(SettingsTabsUpdateTabDataCommandHandler.class), null, null);
                handlers[4] = koinScope.resolve(factory.descriptorOf(SettingsTabsLoadMapsStatsCommandHandler.class), null, null);
                handlers[5] = koinScope.resolve(factory.descriptorOf(SettingsTabsLoadUserStatisticsCommandHandler.class), null, null);
                handlers[6] = koinScope.resolve(factory.descriptorOf(SettingsTabsSubscribeSignInCommandHandler.class), null, null);
                handlers[7] = koinScope.resolve(factory.descriptorOf(SettingsTabsPrepareLogFileCommandHandler.class), null, null);
                handlers[8] = koinScope.resolve(factory.descriptorOf(SettingsTabsExportUserDataCommandHandler.class), null, null);
                handlers[9] = koinScope.resolve(factory.descriptorOf(SettingsTabsSubscribeToDataExportEnabledCommandHandler.class), null, null);
                handlers[10] = koinScope.resolve(factory.descriptorOf(SettingsTabsSubscribeToReferralEnabledCommandHandler.class), null, null);
                handlers[11] = koinScope.resolve(factory.descriptorOf(SettingsTabsLoadProfileBannerCommandHandler.class), null, null);
                handlers[12] = koinScope.resolve(factory.descriptorOf(SettingsTabsDismissProfileBannerCommandHandler.class), null, null);
                handlers[13] = koinScope.resolve(factory.descriptorOf(SettingsTabsSubscribeToFlightCompensationsEnabledCommandHandler.class), null, null);
                handlers[14] = koinScope.resolve(factory.descriptorOf(SettingsTabsLoadUserAlertsCommandHandler.class), null, null);
                handlers[15] = koinScope.resolve(factory.descriptorOf(SettingsTabsSyncUserAlertsCommandHandler.class), null, null);
                handlers[16] = koinScope.resolve(factory.descriptorOf(SettingsTabsSubscribeToScreenLifecycleCommandHandler.class), null, null);
                handlers[17] = koinScope.resolve(factory.descriptorOf(SettingsTabsSubscribeToFoldableExpandedCommandHandler.class), null, null);
                // Arrays.asList wraps the array without copying it. The result is a fixed-size
                // list whose iteration order is exactly the slot order above.
                List list = Arrays.asList(handlers);
                // The finished handler list is passed as the middle constructor argument.
                // SettingsScreenFactory and DateTimeIteratorByDuration are resolved only after
                // every handler slot has been filled.
                return new DateFormatCountryCode((SettingsScreenFactory) koinScope.resolve(factory.descriptorOf(SettingsScreenFactory.class), null, null), list,
                        (DateTimeIteratorByDuration) koinScope.resolve(factory.descriptorOf(DateTimeIteratorByDuration.class), null, null));
            }
            case 3:
                return new DateTimeFormatterBuilder((FormatBundle) koinScope.resolve(ReflectionTypeFactory.factory.descriptorOf(FormatBundle.class), null, null));
            case 4:
                // Needs no dependencies and no parameters.
                return new IncrementalUpdateHandler();
            case 5: {
                Object[] screenLifecycleArgs = new Object[1];
                Object[] tabOpenedArgs = new Object[1];
                KClassFactory factory = ReflectionTypeFactory.factory;
                // The params object comes from the caller's parameter 0, while FlightDetailsState
                // comes from the scope. Its screenLifecycle field is forwarded to a handler below.
                SettingsTabsParams settingsTabsParams = (SettingsTabsParams) parameters.getParam(0, factory.descriptorOf(SettingsTabsParams.class));
                FlightDetailsState flightDetailsState = (FlightDetailsState) koinScope.resolve(factory.descriptorOf(FlightDetailsState.class), null, null);
                // these handlers are resolved up front with their parameters
                TypeDescriptor tabOpenedDescriptor = factory.descriptorOf(SettingsTabsSubscribeTabOpenedCommandHandler.class);
                // The one-element array is filled before parametersOf wraps it. The tab-opened
                // handler therefore receives the AccessibleRegistry at position 0, the position
                // case 13 reads.
                tabOpenedArgs[0] = koinScope.resolve(factory.descriptorOf(AccessibleRegistry.class), null, null);
                koinScope.resolve(tabOpenedDescriptor, null, LazyMutable53.parametersOf(tabOpenedArgs));
                TypeDescriptor screenLifecycleDescriptor = factory.descriptorOf(SettingsTabsSubscribeToScreenLifecycleCommandHandler.class);
                // flightDetailsState.screenLifecycle becomes parameter 0, the position case 0
                // reads as a ScreenLifecycleSource. The handler returned on the next line is not
                // kept.
                screenLifecycleArgs[0] = flightDetailsState.screenLifecycle;
                koinScope.resolve(screenLifecycleDescriptor, null, LazyMutable53.parametersOf(screenLifecycleArgs));
                // The store gets the FlightDetailsState resolved above plus eight more scope
                // lookups. DateFormatCountryCode is resolved here, after the two parameterised
                // resolutions. Its own definition in case 2 resolves those same handler types
                // without parameters, so moving this call earlier changes which resolution of
                // those handlers comes first.
                return new SettingsTabsStore(flightDetailsState, (SettingsScreenFactory) koinScope.resolve(factory.descriptorOf(SettingsScreenFactory.class), null, null),
                        (DateFormatCountryCode) koinScope.resolve(factory.descriptorOf(DateFormatCountryCode.class), null, null),
                        (ExternalAppLauncher) koinScope.resolve(factory.descriptorOf(ExternalAppLauncher.class), null, null),
                        (SettingsTabsTracker) koinScope.resolve(factory.descriptorOf(SettingsTabsTracker.class), null, null),
                        (UserDataRepository) koinScope.resolve(factory.descriptorOf(UserDataRepository.class), null, null),
                        (IncrementalUpdateHandler) koinScope.resolve(factory.descriptorOf(IncrementalUpdateHandler.class), null, null),
                        (SettingsTabsNavigator) koinScope.resolve(factory.descriptorOf(SettingsTabsNavigator.class), null, null),
                        (RemoteConfig) koinScope.resolve(factory.descriptorOf(RemoteConfig.class), null, null));
            }
            case 6: {
                KClassFactory factory;
                // The first argument is a coroutine scope obtained from the resolving scope rather
                // than looked up by type. The other four arguments are plain typed lookups.
                return new DateTimeIteratorByDuration(AbstractFlowOperator.coroutineScope(koinScope),
                        (AppStartupTracker) koinScope.resolve((factory = ReflectionTypeFactory.factory).descriptorOf(AppStartupTracker.class), null, null),
                        (SettingsScreenFactory) koinScope.resolve(factory.descriptorOf(SettingsScreenFactory.class), null, null),
                        (LocalizedResources) koinScope.resolve(factory.descriptorOf(LocalizedResources.class), null, null),
                        (NotificationPermissionChecker) koinScope.resolve(factory.descriptorOf(NotificationPermissionChecker.class), null, null));
            }
            case 7: {
                KClassFactory factory;
                // The factory local is assigned inside the first argument expression. Java
                // evaluates arguments left to right, so the later resolve calls in the same
                // argument list can already use it.
                return new SettingsTabsSubscribeUserProfileCommandHandler((ProfileSubscriptionRepository) koinScope.resolve((factory = ReflectionTypeFactory.factory).descriptorOf(ProfileSubscriptionRepository.class), null, null),
                        (FlightDataSource) koinScope.resolve(factory.descriptorOf(FlightDataSource.class), null, null),
                        (CounterStore) koinScope.resolve(factory.descriptorOf(CounterStore.class), null, null),
                        (RemoteConfig) koinScope.resolve(factory.descriptorOf(RemoteConfig.class), null, null));
            }
            case 8: {
                KClassFactory factory;
                return new SettingsTabsLoadMapsStatsCommandHandler((ValueHolder22) koinScope.resolve((factory = ReflectionTypeFactory.factory).descriptorOf(ValueHolder22.class), null, null),
                        (RouteViewModel) koinScope.resolve(factory.descriptorOf(RouteViewModel.class), null, null));
            }
            case 9:
                // CounterStore is also injected into the user-profile handler (case 7) and the
                // statistics handler (case 14).
                return new SettingsTabsMarkTooltipShownCommandHandler((CounterStore) koinScope.resolve(ReflectionTypeFactory.factory.descriptorOf(CounterStore.class), null, null));
            case 10:
                return new SettingsTabsUpdateTabDataCommandHandler((SuspendingLoader) koinScope.resolve(ReflectionTypeFactory.factory.descriptorOf(SuspendingLoader.class), null, null));
            case 11: {
                KClassFactory factory;
                return new RegionRequestKey((ValueHolder22) koinScope.resolve((factory = ReflectionTypeFactory.factory).descriptorOf(ValueHolder22.class), null, null),
                        (ProfileSubscriptionRepository) koinScope.resolve(factory.descriptorOf(ProfileSubscriptionRepository.class), null, null),
                        (SearchCache) koinScope.resolve(factory.descriptorOf(SearchCache.class), null, null));
            }
            case 12:
                return new UserContext((FormatBundle) koinScope.resolve(ReflectionTypeFactory.factory.descriptorOf(FormatBundle.class), null, null));
            case 13: {
                // Parameter 0 must be an AccessibleRegistry; case 5 supplies it this way when it
                // resolves the tab-opened handler.
                AccessibleRegistry accessibleRegistry = (AccessibleRegistry) parameters.getParam(0, ReflectionTypeFactory.factory.descriptorOf(AccessibleRegistry.class));
                return new SettingsTabsSubscribeTabOpenedCommandHandler(accessibleRegistry);
            }
            case 14: {
                KClassFactory factory;
                return new SettingsTabsLoadUserStatisticsCommandHandler((StateHolder14) koinScope.resolve((factory = ReflectionTypeFactory.factory).descriptorOf(StateHolder14.class), null, null),
                        (CounterStore) koinScope.resolve(factory.descriptorOf(CounterStore.class), null, null));
            }
            case 15:
                return new SettingsTabsSubscribeSignInCommandHandler((ExperimentStore) koinScope.resolve(ReflectionTypeFactory.factory.descriptorOf(ExperimentStore.class), null, null));
            case 16:
                return new SettingsTabsPrepareLogFileCommandHandler((Marker17) koinScope.resolve(ReflectionTypeFactory.factory.descriptorOf(Marker17.class), null, null));
            case 17:
                return new SettingsTabsExportUserDataCommandHandler((DelegatingFlow8) koinScope.resolve(ReflectionTypeFactory.factory.descriptorOf(DelegatingFlow8.class), null, null));
            case 18:
                return new SettingsTabsSubscribeToDataExportEnabledCommandHandler((RemoteSource2) koinScope.resolve(ReflectionTypeFactory.factory.descriptorOf(RemoteSource2.class), null, null));
            case 19:
                // Needs no dependencies and no parameters.
                return new FlightCommandFactory();
            case 20:
                // Cases 20, 21, 22 and 24 each build a handler whose only dependency is the
                // FlightsRepository from the scope.
                return new ShareFlightSaveCombinedImagesCommandHandler((FlightsRepository) koinScope.resolve(ReflectionTypeFactory.factory.descriptorOf(FlightsRepository.class), null, null));
            case 21:
                return new ShareFlightSaveImagesCommandHandler((FlightsRepository) koinScope.resolve(ReflectionTypeFactory.factory.descriptorOf(FlightsRepository.class), null, null));
            case 22:
                return new ShareFlightSaveBoardingPassInstagramCommandHandler((FlightsRepository) koinScope.resolve(ReflectionTypeFactory.factory.descriptorOf(FlightsRepository.class), null, null));
            case 23: {
                KClassFactory factory = ReflectionTypeFactory.factory;
                // Unlike cases 20 to 24, the model needs ShareFlightParams from the caller at
                // position 0. It is passed last to the constructor, after the two scope lookups.
                ShareFlightParams holder = (ShareFlightParams) parameters.getParam(0, factory.descriptorOf(ShareFlightParams.class));
                return new FlightShareModel((FormatBundle) koinScope.resolve(factory.descriptorOf(FormatBundle.class), null, null),
                        (LocalizedResources) koinScope.resolve(factory.descriptorOf(LocalizedResources.class), null, null), holder);
            }
            case 24:
                return new ShareFlightSaveBoardingPassOtherAppsCommandHandler((FlightsRepository) koinScope.resolve(ReflectionTypeFactory.factory.descriptorOf(FlightsRepository.class), null, null));
            case 25: {
                // Three separate one-element arrays are prepared. Each ends up holding the same
                // ShareFlightParams, one for each parameterised resolution below.
                Object[] shareLinkArgs = new Object[1];
                Object[] shareTextArgs = new Object[1];
                Object[] sessionLoaderArgs = new Object[1];
                KClassFactory factory = ReflectionTypeFactory.factory;
                ShareFlightParams holder = (ShareFlightParams) parameters.getParam(0, factory.descriptorOf(ShareFlightParams.class));
                sessionLoaderArgs[0] = holder;
                TypeDescriptor sessionLoaderDescriptor = factory.descriptorOf(ShareFlightSessionLoader.class);
                shareTextArgs[0] = holder;
                // The session loader is resolved with the params before the handler list is built.
                // It is passed straight to ShareFlightHandler and not looked up a second time.
                ShareFlightSessionLoader sessionLoader = (ShareFlightSessionLoader) koinScope.resolve(sessionLoaderDescriptor, null, LazyMutable53.parametersOf(sessionLoaderArgs));
                // Eight share handlers go in fixed order: the two that take the params come first,
                // and the six resolved without parameters follow.
                Object[] shareHandlers = new CommandHandler[8];
                TypeDescriptor shareTextDescriptor = factory.descriptorOf(ShareFlightCreateShareTextCommandHandler.class);
                shareLinkArgs[0] = holder;
                shareHandlers[0] = koinScope.resolve(shareTextDescriptor, null, LazyMutable53.parametersOf(shareTextArgs));
                shareHandlers[1] = koinScope.resolve(factory.descriptorOf(ShareFlightCreateShareLinkCommandHandler.class), null, LazyMutable53.parametersOf(shareLinkArgs));
                shareHandlers[2] = koinScope.resolve(factory.descriptorOf(ShareFlightLoadLastPageCommandHandler.class), null, null);
                shareHandlers[3] = koinScope.resolve(factory.descriptorOf(ShareFlightUpdateLastPageCommandHandler.class), null, null);
                shareHandlers[4] = koinScope.resolve(factory.descriptorOf(ShareFlightSaveCombinedImagesCommandHandler.class), null, null);
                shareHandlers[5] = koinScope.resolve(factory.descriptorOf(ShareFlightSaveImagesCommandHandler.class), null, null);
                shareHandlers[6] = koinScope.resolve(factory.descriptorOf(ShareFlightSaveBoardingPassInstagramCommandHandler.class), null, null);
                shareHandlers[7] = koinScope.resolve(factory.descriptorOf(ShareFlightSaveBoardingPassOtherAppsCommandHandler.class), null, null);
                List list = Arrays.asList(shareHandlers);
                // ShareFlightHandler receives the model, the loader and the handler list, in that
                // order.
                return new ShareFlightHandler((FlightShareModel) koinScope.resolve(factory.descriptorOf(FlightShareModel.class), null, null), sessionLoader, list);
            }
            case 26: {
                Object[] handlerArgs = new Object[1];
                Object[] shareModelArgs = new Object[1];
                KClassFactory factory = ReflectionTypeFactory.factory;
                ShareFlightParams holder = (ShareFlightParams) parameters.getParam(0, factory.descriptorOf(ShareFlightParams.class));
                shareModelArgs[0] = holder;
                TypeDescriptor shareModelDescriptor = factory.descriptorOf(FlightShareModel.class);
                handlerArgs[0] = holder;
                // FlightShareModel is first resolved with the params and the result is not kept.
                // The store's FlightShareModel argument below comes from a second lookup without
                // parameters.
                koinScope.resolve(shareModelDescriptor, null, LazyMutable53.parametersOf(shareModelArgs));
                // ShareFlightHandler gets the same params at position 0, which case 25 reads to
                // build its loader and its two parameterised handlers.
                ShareFlightHandler shareFlightHandler = (ShareFlightHandler) koinScope.resolve(factory.descriptorOf(ShareFlightHandler.class), null, LazyMutable53.parametersOf(handlerArgs));
                return new BoardingPassShareStore((FlightDetailsState) koinScope.resolve(factory.descriptorOf(FlightDetailsState.class), null, null),
                        (FlightShareModel) koinScope.resolve(factory.descriptorOf(FlightShareModel.class), null, null),
                        holder, shareFlightHandler, (ExternalAppLauncher) koinScope.resolve(factory.descriptorOf(ExternalAppLauncher.class), null, null),
                        (BoardingPassTracker) koinScope.resolve(factory.descriptorOf(BoardingPassTracker.class), null, null));
            }
            case 27: {
                KClassFactory factory = ReflectionTypeFactory.factory;
                ShareFlightParams holder = (ShareFlightParams) parameters.getParam(0, factory.descriptorOf(ShareFlightParams.class));
                // Like case 6, the first argument is a coroutine scope obtained from the resolving
                // scope. The caller's params are the third constructor argument.
                return new ShareFlightSessionLoader(AbstractFlowOperator.coroutineScope(koinScope),
                        (AppStartupTracker) koinScope.resolve(factory.descriptorOf(AppStartupTracker.class), null, null), holder,
                        (ExternalAppLauncher) koinScope.resolve(factory.descriptorOf(ExternalAppLauncher.class), null, null),
                        (FlightShareModel) koinScope.resolve(factory.descriptorOf(FlightShareModel.class), null, null));
            }
            case 28: {
                KClassFactory factory = ReflectionTypeFactory.factory;
                ShareFlightParams holder = (ShareFlightParams) parameters.getParam(0, factory.descriptorOf(ShareFlightParams.class));
                // The caller's params come first, then the AiService resolved from the scope.
                return new ShareFlightCreateShareTextCommandHandler(holder, (AiService) koinScope.resolve(factory.descriptorOf(AiService.class), null, null));
            }
            // Catches every index without its own case, so 29 and any out-of-range value build a
            // share-link handler. A new definition needs its own case above this branch.
            default: {
                KClassFactory factory = ReflectionTypeFactory.factory;
                ShareFlightParams holder = (ShareFlightParams) parameters.getParam(0, factory.descriptorOf(ShareFlightParams.class));
                return new ShareFlightCreateShareLinkCommandHandler(holder, (ShareLinkService) koinScope.resolve(factory.descriptorOf(ShareLinkService.class), null, null));
            }
        }
    }
}
