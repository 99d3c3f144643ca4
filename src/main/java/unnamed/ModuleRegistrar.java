/*
 * Packs many dependency-injection callbacks into one Kotlin Function1, where the integer classId
 * picks the branch invoke runs. Most branches take a BindingRegistry or a ModuleDsl, build
 * BindingDefinition entries and wrap each in LazySingleton, FactoryBinder or DefinitionHolder to
 * match its InstanceScope, then return Unit.INSTANCE. A handful act as predicates or small mappers
 * instead, returning a Boolean, a String, a HeaderMap or the argument itself. Branches 7, 14 and
 * 28 build new instances with classId 8, 15 and 29 and pass them to ModuleUtils.declareScope as
 * nested scope bodies. classId is the only state and never changes after construction.
 */
package unnamed;

import io.sentry.Integration;
import io.sentry.android.timber.SentryTimberIntegration;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.obletro.i_auth.use_case.AuthFlowWrapper;
import ru.obletro.byair.features.add_flight_details.store.commands.AddFlightsDetailsUpdateInfoCommandHandler;
import ru.obletro.byair.features.add_flight_details.store.commands.AddFlightsDetailsUpdateInitialStateCommandHandler;
import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightAddCommandHandler;
import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightUpdateCommandHandler;
import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightUpdateFlightInfoCommandHandler;
import ru.obletro.byair.features.add_manual_flight.store.commands.AddManualFlightValidateCommandHandler;
import ru.obletro.byair.features.aircraft_details.store.commands.AircraftDetailsLoadDataCommandHandler;
import ru.obletro.byair.features.aircraft_details.store.commands.AircraftDetailsUpdateDataCommandHandler;
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoCheckCanAddTipsCommandHandler;
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoLaunchRateAppFlowCommandHandler;
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoLoadInfoCommandHandler;
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoRateTipCommandHandler;
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoToggleFavoriteCommandHandler;
import ru.obletro.byair.features.airport_info.store.commands.AirportInfoUpdateTimeCommandHandler;
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.store.commands.AirportFlightBoardLoadDataCommandHandler;
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.store.commands.AirportFlightBoardSearchFlightCommandHandler;
import ru.obletro.byair.features.airport_tips.sub_features.tips_list.store.commands.AirportTipsCheckCanAddTipsCommandHandler;
import ru.obletro.byair.features.airport_tips.sub_features.tips_list.store.commands.AirportTipsLoadDataCommandHandler;
import ru.obletro.byair.features.airport_tips.sub_features.tips_list.store.commands.AirportTipsRateTipCommandHandler;
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabClearUserTokenCommandHandler;
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabListenFavoritesCommandHandler;
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabListenScreenOpenedCommandHandler;
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabObserveDataCommandHandler;
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabObserveSettingsCommandHandler;
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabRefreshDataCommandHandler;
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabToggleFavoriteCommandHandler;
import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabUpdateFilterCommandHandler;
import ru.obletro.byair.features.auto_import_flights_via_email.store.commands.AutoImportFlightsViaEmailSignInWithOutlookCommandHandler;
import ru.obletro.byair.features.auto_import_flights_via_email.store.commands.AutoImportFlightsViaEmailSubscribeToDataCommandHandler;
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.store.commands.AddFlightNoteUpdateNoteCommandHandler;
import ru.obletro.byair.features.share_with_family.sub_features.add_flight_subscriber.store.commands.AddFlightSubscriberFetchContactCommandHandler;
import ru.obletro.byair.features.share_with_family.sub_features.add_flight_subscriber.store.commands.AddFlightSubscriberLoadInitialLanguageCommandHandler;
import ru.obletro.byair.features.share_with_family.sub_features.add_flight_subscriber.store.commands.AddFlightSubscriberSelectCountryCommandHandler;
import ru.obletro.byair.features.share_with_family.sub_features.add_flight_subscriber.store.commands.AddFlightSubscriberValidatePhoneCommandHandler;

// One function object for many module lambdas; classId selects which one runs.
public final class ModuleRegistrar implements Function1 {
    /**
     * Branch selector read only by the switch in invoke; being final and set once, it makes every
     * call on one instance run the same branch. Values 0 through 28 have their own case label, and
     * every other value, including 29 and any negative number, falls to the default branch, which
     * fills a ModuleDsl with the auto-import bindings. Nothing checks the range, so a wrong number
     * does not fail at construction but later, when the chosen branch casts its argument to the
     * type it expects.
     */
    public final int classId;

    /**
     * Takes the branch number as given. The same constructor is called inside this class to build
     * nested scope bodies, for example new ModuleRegistrar(8) from case 7 and new
     * ModuleRegistrar(29) from registerStartupModule, so those numbers are tied to the case labels
     * of invoke: renumbering or reordering the cases without updating these call sites would
     * attach a different set of bindings to the nested scope, with no error raised here.
     */
    public ModuleRegistrar(int i) {
        this.classId = i;
    }

    /**
     * Runs for classId 16. The argument is cast to BindingRegistry before anything else, so a
     * ModuleDsl or any other object throws ClassCastException and no binding is added. Eleven root
     * bindings follow, every one carrying SessionHolder4.qualifier in the first slot. Singleton
     * definitions are wrapped in LazySingleton and Factory definitions in FactoryBinder; the
     * InstanceScope flag and the wrapper are chosen separately on each line and nothing here
     * checks that they agree, so the file keeps that pairing by hand everywhere.
     */
    private final Object registerAnalyticsModule(Object obj) {
        BindingRegistry registry = (BindingRegistry) obj;
        // BindingDefinition arguments follow one order throughout this file: the root qualifier or
        // a dsl scope, the bound class as a ClassRef from ReflectionTypeFactory.factory.classOf,
        // an optional Qualifier2 name (null here), the factory object that will build the
        // instance, the InstanceScope, and EmptyTypes.INSTANCE. The trailing 0 passed to
        // LazySingleton and FactoryBinder is identical in every registration of this file, so only
        // the definition varies between wrappers.
        BindingDefinition beanDefinition = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ServiceHolder3.class), null, new AnalyticsDefinitions(1), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition, 0));
        BindingDefinition beanDefinition2 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(PrefsProvider.class), null, new AnalyticsDefinitions(3), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition2, 0));
        BindingDefinition beanDefinition3 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AnalyticsHolder.class), null, new AnalyticsDefinitions(4), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition3, 0));
        // This entry and the next bind the same AnalyticsTracker class under the same root
        // qualifier and the same Factory scope; apart from their factory objects, only the string
        // given to Qualifier2 tells the two apart. Each lookup therefore has to supply the
        // matching name, and renaming either string changes which requests reach which tracker
        // factory.
        BindingDefinition beanDefinition4 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AnalyticsTracker.class), new Qualifier2("TrackerFacebook"), new AnalyticsDefinitions(5), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition4, 0));
        BindingDefinition beanDefinition5 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AnalyticsTracker.class), new Qualifier2("TrackerFirebase"), new AnalyticsDefinitions(6), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition5, 0));
        BindingDefinition beanDefinition6 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AnalyticsTrackingAction.class), null, new AnalyticsDefinitions(7), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition6, 0));
        BindingDefinition beanDefinition7 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(LocaleAnalyticsLogger.class), null, new AnalyticsDefinitions(8), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition7, 0));
        BindingDefinition beanDefinition8 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AnalyticsEvents.class), null, new AnalyticsDefinitions(9), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition8, 0));
        // InstalledAiAppsSync is built by an AirportsDefinitions factory rather than an
        // AnalyticsDefinitions one, even though it is registered inside this analytics body.
        // Moving this registration to another module does not move the construction code, and
        // changing the AirportsDefinitions class affects this binding too.
        BindingDefinition beanDefinition9 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(InstalledAiAppsSync.class), null, new AirportsDefinitions(29), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition9, 0));
        // LifecycleDelegate is bound three times in this file, each under its own Qualifier2 name:
        // here with Singleton scope, in registerCoreModule with Factory scope, and in
        // registerFeatureModule with Singleton scope again. The name strings are what keep the
        // three entries apart, and because their scopes differ, the choice of name also decides
        // which InstanceScope applies to the delegate that is resolved.
        BindingDefinition beanDefinition10 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(LifecycleDelegate.class), new Qualifier2("LocaleAnalyticsLifecycleDelegate"), new AnalyticsDefinitions(0), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition10, 0));
        BindingDefinition beanDefinition11 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AppStartupTracker.class), null, new AnalyticsDefinitions(2), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition11, 0));
        // Every registration branch returns Unit.INSTANCE, which fills the Object return of
        // Function1; callers of these branches receive no other result, and all effects stay in
        // the registry passed in.
        return Unit.INSTANCE;
    }

    /**
     * Runs for classId 19 and is the largest registration body, adding forty-six root bindings to
     * the BindingRegistry it casts from the argument. Factories from AnalyticsDefinitions and
     * CoreDefinitions are mixed freely here, so the factory class of a binding does not tell which
     * module registers it. Only two singletons, DebugLogger and Vibrator2, are passed to
     * registerEager in addition to register; every other entry is only registered.
     */
    private final Object registerCoreModule(Object obj) {
        BindingRegistry registry = (BindingRegistry) obj;
        // CoroutineScopeHolder is registered with the Qualifier2 name app_coroutine_scope, so its
        // entry is identified by that string as well as by its type and the root qualifier;
        // requests for it have to carry the same name.
        BindingDefinition beanDefinition = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(CoroutineScopeHolder.class), new Qualifier2("app_coroutine_scope"), new AnalyticsDefinitions(20), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition, 0));
        BindingDefinition beanDefinition2 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(StoreHolder3.class), null, new AnalyticsDefinitions(12), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition2, 0));
        BindingDefinition beanDefinition3 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(FoldableLayoutStateHolder.class), null, new AnalyticsDefinitions(24), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition3, 0));
        BindingDefinition beanDefinition4 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(FlowHolder2.class), null, new CoreDefinitions(6), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition4, 0));
        BindingDefinition beanDefinition5 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ClockProvider.class), null, new CoreDefinitions(14), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition5, 0));
        BindingDefinition beanDefinition6 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(FeatureFlagStore.class), null, new CoreDefinitions(15), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition6, 0));
        BindingDefinition beanDefinition7 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(DeepLinkRouter.class), null, new CoreDefinitions(16), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition7, 0));
        BindingDefinition beanDefinition8 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(DateFormatHelper.class), null, new CoreDefinitions(17), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition8, 0));
        BindingDefinition beanDefinition9 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AppUpdateChecker.class), null, new CoreDefinitions(18), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition9, 0));
        BindingDefinition beanDefinition10 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(RatingPrompt.class), null, new CoreDefinitions(19), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition10, 0));
        BindingDefinition beanDefinition11 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(FormatBundle.class), null, new CoreDefinitions(1), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition11, 0));
        BindingDefinition beanDefinition12 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(OpenedScopesHolder.class), null, new CoreDefinitions(12), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition12, 0));
        BindingDefinition beanDefinition13 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(NotificationPermissionChecker.class), null, new CoreDefinitions(20), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition13, 0));
        BindingDefinition beanDefinition14 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(LocalizedResources.class), null, new CoreDefinitions(21), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition14, 0));
        BindingDefinition beanDefinition15 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ActivityTracker.class), null, new CoreDefinitions(22), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition15, 0));
        // This delegate name is bound with Factory scope, while the LifecycleDelegate entries
        // under the other two names in this file are Singleton; changing this flag would also need
        // the FactoryBinder wrapper below to change, since the two are paired by hand.
        BindingDefinition beanDefinition16 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(LifecycleDelegate.class), new Qualifier2("CurrentActivityProcessLifecycleDelegate"), new CoreDefinitions(23), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition16, 0));
        BindingDefinition beanDefinition17 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(RouteViewModel.class), null, new CoreDefinitions(24), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition17, 0));
        BindingDefinition beanDefinition18 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ResourceProvider2.class), null, new CoreDefinitions(25), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition18, 0));
        BindingDefinition beanDefinition19 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(PermissionChecker.class), null, new AnalyticsDefinitions(10), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition19, 0));
        BindingDefinition beanDefinition20 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ScreenTracker.class), null, new AnalyticsDefinitions(11), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition20, 0));
        BindingDefinition beanDefinition21 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AppsFlyerLinkGenerator.class), null, new AnalyticsDefinitions(13), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition21, 0));
        BindingDefinition beanDefinition22 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ExternalAppLauncher.class), null, new AnalyticsDefinitions(14), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition22, 0));
        BindingDefinition beanDefinition23 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(WebViewHost.class), null, new AnalyticsDefinitions(15), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition23, 0));
        BindingDefinition beanDefinition24 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(TimestampedFileProvider.class), null, new AnalyticsDefinitions(16), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition24, 0));
        BindingDefinition beanDefinition25 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(FlightsRepository.class), null, new AnalyticsDefinitions(17), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition25, 0));
        BindingDefinition beanDefinition26 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ImageNormalizer.class), null, new AnalyticsDefinitions(18), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition26, 0));
        BindingDefinition beanDefinition27 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(BitmapProcessor.class), null, new AnalyticsDefinitions(19), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition27, 0));
        BindingDefinition beanDefinition28 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(FlightRepository.class), null, new AnalyticsDefinitions(21), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition28, 0));
        BindingDefinition beanDefinition29 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(HttpLogger.class), null, new AnalyticsDefinitions(22), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition29, 0));
        BindingDefinition beanDefinition30 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(SharingService.class), null, new AnalyticsDefinitions(23), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition30, 0));
        BindingDefinition beanDefinition31 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(SessionHandle.class), null, new AnalyticsDefinitions(25), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition31, 0));
        BindingDefinition beanDefinition32 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ImportViewModel.class), null, new AnalyticsDefinitions(26), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition32, 0));
        BindingDefinition beanDefinition33 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(Marker17.class), null, new AnalyticsDefinitions(27), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition33, 0));
        // The bound class is the raw java.util.Set literal. Java erases type arguments, so this
        // ClassRef carries no element type and the entry is identified only by Set together with
        // the root qualifier.
        BindingDefinition beanDefinition34 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(Set.class), null, new AnalyticsDefinitions(28), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition34, 0));
        BindingDefinition beanDefinition35 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(DebugLogger.class), null, new AnalyticsDefinitions(29), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        // The LazySingleton is kept in a local because the same wrapper object must go to both
        // register and registerEager; building a second wrapper for registerEager would hand the
        // registry a different object from the one it registered.
        LazySingleton lazySingleton = new LazySingleton(beanDefinition35, 0);
        registry.register(lazySingleton);
        // registerEager is called after register, with the identical wrapper, so the binding
        // already exists in the registry when it is marked this way.
        registry.registerEager(lazySingleton);
        BindingDefinition beanDefinition36 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(SubscriptionStore.class), null, new CoreDefinitions(0), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition36, 0));
        BindingDefinition beanDefinition37 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ProBannerInteractor.class), null, new CoreDefinitions(2), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition37, 0));
        BindingDefinition beanDefinition38 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(BillingClient.class), null, new CoreDefinitions(3), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition38, 0));
        BindingDefinition beanDefinition39 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ContactPicker.class), null, new CoreDefinitions(4), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition39, 0));
        BindingDefinition beanDefinition40 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ConsentManager2.class), null, new CoreDefinitions(5), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition40, 0));
        BindingDefinition beanDefinition41 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ChannelHolder2.class), null, new CoreDefinitions(7), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition41, 0));
        BindingDefinition beanDefinition42 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(Clipboard.class), null, new CoreDefinitions(8), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition42, 0));
        BindingDefinition beanDefinition43 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AppStartupOrchestrator.class), null, new CoreDefinitions(9), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition43, 0));
        BindingDefinition beanDefinition44 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(Vibrator2.class), null, new CoreDefinitions(10), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        // Same two-step pattern as DebugLogger: one wrapper object for Vibrator2, registered first
        // and then handed to registerEager, both calls referring to that one LazySingleton.
        LazySingleton lazySingleton2 = new LazySingleton(beanDefinition44, 0);
        registry.register(lazySingleton2);
        registry.registerEager(lazySingleton2);
        BindingDefinition beanDefinition45 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ProStatusSync.class), null, new CoreDefinitions(11), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition45, 0));
        BindingDefinition beanDefinition46 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(SecurityChecker.class), null, new CoreDefinitions(13), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition46, 0));
        return Unit.INSTANCE;
    }

    /**
     * Runs for classId 20 and, unlike the root modules, receives a ModuleDsl. Its scope field
     * takes the first slot of each definition in place of SessionHolder4.qualifier, and its
     * registry field receives the entries, so both bindings here belong to whatever scope the
     * caller's ModuleDsl carries. A BindingRegistry argument fails the cast with
     * ClassCastException.
     */
    private final Object registerScopedSubscriber(Object obj) {
        ModuleDsl dsl = (ModuleDsl) obj;
        BindingDefinition beanDefinition = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(ScopedSubscriber.class), null, new CoreDefinitions(27), InstanceScope.Scoped, EmptyTypes.INSTANCE);
        dsl.registry.register(new DefinitionHolder(beanDefinition));
        // The last definition of each scoped block in this file goes through
        // ScopeDslUtils.registerScoped with dsl.registry passed explicitly, instead of
        // dsl.registry.register with a DefinitionHolder; every scoped body below ends this way, so
        // new scoped entries are inserted before this closing call.
        ScopeDslUtils.registerScoped(new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(ScopedSubscriberPort.class), null, new CoreDefinitions(28), InstanceScope.Scoped, EmptyTypes.INSTANCE), dsl.registry);
        return Unit.INSTANCE;
    }

    // Appends a quality weight that decreases with the entry's position.
    private final Object appendQualityWeight(Object obj) {
        // Runs for classId 21. The argument has to be a kotlin Pair whose first element is a
        // String and whose second is a Number; any other shape throws ClassCastException on these
        // casts. intValue truncates a fractional Number, so a second element of 2.7 is treated as
        // weight 2.
        Pair pair = (Pair) obj;
        String headerName = (String) pair.getFirst();
        int weight = ((Number) pair.getSecond()).intValue();
        // Weight 0 returns the name with no q parameter at all, which in HTTP quality-value syntax
        // stands for the default weight of 1, the highest.
        if (weight == 0) {
            return headerName;
        }
        // For weights other than 0 and 1 the suffix is 0. followed by 10 minus the weight, floored
        // at 1 by Math.max. Traced: weight 2 gives name;q=0.8, weight 5 gives name;q=0.5, and
        // weights 9, 10 and 25 all give name;q=0.1, because 10 - 10 = 0 and 10 - 25 = -15 are both
        // raised to 1, keeping every entry past the ninth at the lowest weight.
        if (weight != 1) {
            return headerName + ";q=0." + Math.max(1, 10 - weight);
        }
        // Weight 1 is written out as q=0.9, the step just below the implicit 1 of weight 0.
        return headerName + ";q=0.9";
    }

    /**
     * Runs for classId 22 and adds three root singletons to the BindingRegistry: StateFlowHolder2
     * built by a CoreDefinitions factory, then IntentHandler and IntentListener built by
     * AuthDefinitions factories. As in the other root bodies, a non-registry argument fails the
     * cast before any entry is added.
     */
    private final Object registerAuthModule(Object obj) {
        BindingRegistry registry = (BindingRegistry) obj;
        BindingDefinition beanDefinition = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(StateFlowHolder2.class), null, new CoreDefinitions(29), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition, 0));
        BindingDefinition beanDefinition2 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(IntentHandler.class), null, new AuthDefinitions(0), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition2, 0));
        BindingDefinition beanDefinition3 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(IntentListener.class), null, new AuthDefinitions(1), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition3, 0));
        return Unit.INSTANCE;
    }

    /**
     * Runs for classId 24 and returns a boxed Boolean that is true only when the Sentry
     * Integration passed in is a SentryTimberIntegration or a subclass of it. A null argument
     * survives the cast and gives false, since instanceof is false for null; a non-null object
     * that is not an Integration throws ClassCastException.
     */
    private final Object isSentryTimberIntegration(Object obj) {
        return ((Integration) obj) instanceof SentryTimberIntegration;
    }

    /**
     * Runs for classId 25 and adds three root bindings, all built by AuthDefinitions factories: a
     * MinVersionsApi singleton and two Factory entries.
     */
    private final Object registerNetworkModule(Object obj) {
        BindingRegistry registry = (BindingRegistry) obj;
        BindingDefinition beanDefinition = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(MinVersionsApi.class), null, new AuthDefinitions(3), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition, 0));
        BindingDefinition beanDefinition2 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(RetryPolicy2.class), null, new AuthDefinitions(4), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition2, 0));
        BindingDefinition beanDefinition3 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AppUpdateChecker2.class), null, new AuthDefinitions(5), InstanceScope.Factory, EmptyTypes.INSTANCE);
        // The final Factory definition is handed to DefinitionUtils.registerFactory together with
        // the registry instead of being wrapped in a FactoryBinder here; the same ending appears
        // in registerFeatureModule and in the root bodies of cases 9 and 13.
        DefinitionUtils.registerFactory(beanDefinition3, registry);
        return Unit.INSTANCE;
    }

    /**
     * Runs for classId 27 and adds twenty-nine root bindings built by AuthDefinitions and
     * SessionDefinitions factories, with Singleton and Factory entries interleaved rather than
     * grouped. The only named entry is the LifecycleDelegate under SessionLifecycleDelegate; every
     * other binding here is identified by its type and the root qualifier alone.
     */
    private final Object registerFeatureModule(Object obj) {
        BindingRegistry registry = (BindingRegistry) obj;
        BindingDefinition beanDefinition = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ScopedAuthRepository.class), null, new AuthDefinitions(16), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition, 0));
        BindingDefinition beanDefinition2 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(OnboardingStore.class), null, new AuthDefinitions(8), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition2, 0));
        BindingDefinition beanDefinition3 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(OnboardingListener.class), null, new AuthDefinitions(19), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition3, 0));
        BindingDefinition beanDefinition4 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(GoogleSignInUseCase.class), null, new AuthDefinitions(20), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition4, 0));
        BindingDefinition beanDefinition5 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AuthFlowWrapper.class), null, new AuthDefinitions(21), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition5, 0));
        BindingDefinition beanDefinition6 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(DelegatingCollector6.class), null, new AuthDefinitions(22), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition6, 0));
        BindingDefinition beanDefinition7 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(SignOutStore.class), null, new AuthDefinitions(23), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition7, 0));
        BindingDefinition beanDefinition8 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(PasswordStore.class), null, new AuthDefinitions(24), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition8, 0));
        BindingDefinition beanDefinition9 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(CachedPageLoader.class), null, new AuthDefinitions(25), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition9, 0));
        BindingDefinition beanDefinition10 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ResultWrapper2.class), null, new AuthDefinitions(26), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition10, 0));
        BindingDefinition beanDefinition11 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(CountryStore.class), null, new AuthDefinitions(27), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition11, 0));
        BindingDefinition beanDefinition12 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(Tag2.class), null, new AuthDefinitions(28), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition12, 0));
        BindingDefinition beanDefinition13 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(LanguageCatalog.class), null, new AuthDefinitions(29), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition13, 0));
        // DeviceIdRepository has Singleton scope, while the four SessionDefinitions entries after
        // it have Factory scope; the wrapper on each line follows that split, LazySingleton for
        // the first and FactoryBinder for the rest.
        BindingDefinition beanDefinition14 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(DeviceIdRepository.class), null, new SessionDefinitions(0), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition14, 0));
        BindingDefinition beanDefinition15 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(UserProfile.class), null, new SessionDefinitions(1), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition15, 0));
        BindingDefinition beanDefinition16 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ServiceHolder.class), null, new SessionDefinitions(2), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition16, 0));
        BindingDefinition beanDefinition17 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(UserSession.class), null, new SessionDefinitions(3), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition17, 0));
        BindingDefinition beanDefinition18 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(Marker14.class), null, new SessionDefinitions(4), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition18, 0));
        BindingDefinition beanDefinition19 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(SequentialProcessor.class), null, new AuthDefinitions(6), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition19, 0));
        BindingDefinition beanDefinition20 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(NavigationController.class), null, new AuthDefinitions(7), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition20, 0));
        BindingDefinition beanDefinition21 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(FeatureToggle.class), null, new AuthDefinitions(9), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition21, 0));
        BindingDefinition beanDefinition22 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ExperimentStore.class), null, new AuthDefinitions(10), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition22, 0));
        BindingDefinition beanDefinition23 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(LifecycleDelegate.class), new Qualifier2("SessionLifecycleDelegate"), new AuthDefinitions(11), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition23, 0));
        BindingDefinition beanDefinition24 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(FlightOverviewAuthHandler.class), null, new AuthDefinitions(12), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition24, 0));
        BindingDefinition beanDefinition25 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(CacheStatus.class), null, new AuthDefinitions(13), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition25, 0));
        BindingDefinition beanDefinition26 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(IdentitySession.class), null, new AuthDefinitions(14), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        registry.register(new LazySingleton(beanDefinition26, 0));
        BindingDefinition beanDefinition27 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AlarmStore.class), null, new AuthDefinitions(15), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition27, 0));
        BindingDefinition beanDefinition28 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(JobStore.class), null, new AuthDefinitions(17), InstanceScope.Factory, EmptyTypes.INSTANCE);
        registry.register(new FactoryBinder(beanDefinition28, 0));
        BindingDefinition beanDefinition29 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(TaskRunner.class), null, new AuthDefinitions(18), InstanceScope.Factory, EmptyTypes.INSTANCE);
        DefinitionUtils.registerFactory(beanDefinition29, registry);
        return Unit.INSTANCE;
    }

    /**
     * Runs for classId 28. It first passes a new ModuleRegistrar(29) to ModuleUtils.declareScope;
     * no case carries label 29, so that nested body is the default branch of invoke, which
     * registers the auto-import scoped bindings. Only after declaring that scope does it register
     * EnvironmentStore as a root singleton, which is the reverse of cases 7 and 14, where the
     * singleton comes first and declareScope last.
     */
    private final Object registerStartupModule(Object obj) {
        BindingRegistry registry = (BindingRegistry) obj;
        ModuleUtils.declareScope(registry, new ModuleRegistrar(29));
        BindingDefinition desc = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(EnvironmentStore.class), null, new SessionDefinitions(6), InstanceScope.Singleton, EmptyTypes.INSTANCE);
        // The wrapper is kept in a local because the same LazySingleton is registered under its
        // own type and then saved again under the secondary type's key; creating a new wrapper for
        // the mapping would point that key at a different holder object.
        LazySingleton binding = new LazySingleton(desc, 0);
        registry.register(binding);
        ClassRef boundType = ReflectionTypeFactory.factory.classOf(EnvironmentKey.class);
        // EnvironmentKey is recorded in the definition's secondaryTypes only after the binding has
        // been registered, so the definition lists both EnvironmentStore and EnvironmentKey once
        // this method returns.
        desc.secondaryTypes.add(boundType);
        // The mapping key is the full type name of EnvironmentKey, then two colons, then
        // SessionHolder4.qualifier, joined by string concatenation, so the qualifier's string form
        // becomes part of the key. The value stored under that key is the same LazySingleton
        // registered above, which lets the one singleton answer for both types.
        registry.saveMapping(TypeNames.fullName(boundType) + "::" + SessionHolder4.qualifier, binding);
        return Unit.INSTANCE;
    }

    /**
     * Sole entry point required by Function1: it switches on classId and hands the raw argument
     * on, leaving every branch to cast it to the type it needs. Registration branches return
     * Unit.INSTANCE; cases 17, 18 and 24 return a Boolean, 21 a String, 23 a HeaderMap and 26 the
     * argument itself. A mismatched argument therefore surfaces as ClassCastException from inside
     * the chosen branch, not from the switch.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // Scoped body with five entries built by FlightDefinitions factories 0 to 4 in
            // registration order: a notes store, a reducer, the note-update command handler, a
            // sync entry, and FlightNoteListener closing the block.
            case 0: {
                ModuleDsl dsl = (ModuleDsl) obj;
                // Each scoped definition puts dsl.scope in the first slot, where the root branches
                // put SessionHolder4.qualifier, so these entries belong to the scope of the
                // incoming ModuleDsl; the argument has to be a ModuleDsl or the cast above throws.
                BindingDefinition beanDefinition = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(FlightNotesStore.class), null, new FlightDefinitions(0), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition));
                BindingDefinition beanDefinition2 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(FlightNoteEditReducer.class), null, new FlightDefinitions(1), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition2));
                BindingDefinition beanDefinition3 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AddFlightNoteUpdateNoteCommandHandler.class), null, new FlightDefinitions(2), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition3));
                BindingDefinition beanDefinition4 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(FlightNoteSync.class), null, new FlightDefinitions(3), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition4));
                ScopeDslUtils.registerScoped(new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(FlightNoteListener.class), null, new FlightDefinitions(4), InstanceScope.Scoped, EmptyTypes.INSTANCE), dsl.registry);
                return Unit.INSTANCE;
            }
            // Scoped body with eleven entries. The first, SubscriberRepo, is the only Factory
            // entry inside any scoped body of this file: it is wrapped in FactoryBinder yet still
            // carries dsl.scope as its first argument. The other ten are Scoped, nine through
            // DefinitionHolder and ContactsFetcher through ScopeDslUtils.registerScoped. The
            // FlightDefinitions arguments here do not follow registration order, so they cannot be
            // used to locate an entry.
            case 1: {
                ModuleDsl dsl = (ModuleDsl) obj;
                BindingDefinition beanDefinition = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(SubscriberRepo.class), null, new FlightDefinitions(7), InstanceScope.Factory, EmptyTypes.INSTANCE);
                dsl.registry.register(new FactoryBinder(beanDefinition, 0));
                BindingDefinition beanDefinition2 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(SubscriberStore.class), null, new FlightDefinitions(9), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition2));
                BindingDefinition beanDefinition3 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AddSubscriberReducer.class), null, new FlightDefinitions(10), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition3));
                BindingDefinition beanDefinition4 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AddFlightSubscriberStore.class), null, new FlightDefinitions(11), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition4));
                BindingDefinition beanDefinition5 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AddFlightSubscriberValidatePhoneCommandHandler.class), null, new FlightDefinitions(12), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition5));
                BindingDefinition beanDefinition6 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AddFlightSubscriberSelectCountryCommandHandler.class), null, new FlightDefinitions(13), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition6));
                BindingDefinition beanDefinition7 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AddFlightSubscriberLoadInitialLanguageCommandHandler.class), null, new FlightDefinitions(14), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition7));
                BindingDefinition beanDefinition8 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AddFlightSubscriberFetchContactCommandHandler.class), null, new FlightDefinitions(15), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition8));
                BindingDefinition beanDefinition9 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(ImageUriLoader.class), null, new FlightDefinitions(5), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition9));
                BindingDefinition beanDefinition10 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(UriFetcher.class), null, new FlightDefinitions(6), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition10));
                ScopeDslUtils.registerScoped(new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(ContactsFetcher.class), null, new FlightDefinitions(8), InstanceScope.Scoped, EmptyTypes.INSTANCE), dsl.registry);
                return Unit.INSTANCE;
            }
            // Scoped body of six entries, all built by FlightDefinitions factories 17 to 22 in
            // registration order; the two command handler classes come from the add_flight_details
            // store commands package imported at the top, and AddFlightDetailsStoreAdapter closes
            // the block.
            case 2: {
                ModuleDsl dsl = (ModuleDsl) obj;
                BindingDefinition beanDefinition = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(FlightDetailsStore.class), null, new FlightDefinitions(17), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition));
                BindingDefinition beanDefinition2 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(BookingDetailsFactory.class), null, new FlightDefinitions(18), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition2));
                BindingDefinition beanDefinition3 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AddFlightDetailsReducer.class), null, new FlightDefinitions(19), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition3));
                BindingDefinition beanDefinition4 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AddFlightsDetailsUpdateInfoCommandHandler.class), null, new FlightDefinitions(20), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition4));
                BindingDefinition beanDefinition5 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AddFlightsDetailsUpdateInitialStateCommandHandler.class), null, new FlightDefinitions(21), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition5));
                ScopeDslUtils.registerScoped(new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AddFlightDetailsStoreAdapter.class), null, new FlightDefinitions(22), InstanceScope.Scoped, EmptyTypes.INSTANCE), dsl.registry);
                return Unit.INSTANCE;
            }
            // Scoped body of eight entries. The first six use FlightDefinitions factories 24 to
            // 29, while the validate command handler and ManualFlightValidator switch to
            // DependencyFactory2 factories 0 and 1, so the construction code for one body is split
            // across two factory classes.
            case 3: {
                ModuleDsl dsl = (ModuleDsl) obj;
                BindingDefinition beanDefinition = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(ManualFlightStateFactory.class), null, new FlightDefinitions(24), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition));
                BindingDefinition beanDefinition2 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(FlowCollector7.class), null, new FlightDefinitions(25), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition2));
                BindingDefinition beanDefinition3 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(ManualFlightViewModel.class), null, new FlightDefinitions(26), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition3));
                BindingDefinition beanDefinition4 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AddManualFlightAddCommandHandler.class), null, new FlightDefinitions(27), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition4));
                BindingDefinition beanDefinition5 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AddManualFlightUpdateCommandHandler.class), null, new FlightDefinitions(28), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition5));
                BindingDefinition beanDefinition6 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AddManualFlightUpdateFlightInfoCommandHandler.class), null, new FlightDefinitions(29), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition6));
                BindingDefinition beanDefinition7 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AddManualFlightValidateCommandHandler.class), null, new DependencyFactory2(0), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition7));
                ScopeDslUtils.registerScoped(new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(ManualFlightValidator.class), null, new DependencyFactory2(1), InstanceScope.Scoped, EmptyTypes.INSTANCE), dsl.registry);
                return Unit.INSTANCE;
            }
            // Scoped body of six entries built by DependencyFactory2 factories 3 to 8 in
            // registration order; the two command handler classes are the aircraft_details ones
            // imported at the top, and AircraftListener closes the block.
            case 4: {
                ModuleDsl dsl = (ModuleDsl) obj;
                BindingDefinition beanDefinition = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(CardStyle.class), null, new DependencyFactory2(3), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition));
                BindingDefinition beanDefinition2 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AircraftCache.class), null, new DependencyFactory2(4), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition2));
                BindingDefinition beanDefinition3 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AircraftSync.class), null, new DependencyFactory2(5), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition3));
                BindingDefinition beanDefinition4 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AircraftDetailsLoadDataCommandHandler.class), null, new DependencyFactory2(6), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition4));
                BindingDefinition beanDefinition5 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AircraftDetailsUpdateDataCommandHandler.class), null, new DependencyFactory2(7), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition5));
                ScopeDslUtils.registerScoped(new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AircraftListener.class), null, new DependencyFactory2(8), InstanceScope.Scoped, EmptyTypes.INSTANCE), dsl.registry);
                return Unit.INSTANCE;
            }
            // Smallest flight-board body: a FlightBoardStore2 entry followed by
            // FlightBoardStoreListener through ScopeDslUtils.registerScoped. It is a separate body
            // from case 6, which registers FlightBoardStore and the airport board command handlers
            // under the scope of its own ModuleDsl.
            case 5: {
                ModuleDsl dsl = (ModuleDsl) obj;
                BindingDefinition beanDefinition = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(FlightBoardStore2.class), null, new DependencyFactory2(9), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition));
                ScopeDslUtils.registerScoped(new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(FlightBoardStoreListener.class), null, new DependencyFactory2(10), InstanceScope.Scoped, EmptyTypes.INSTANCE), dsl.registry);
                return Unit.INSTANCE;
            }
            // Scoped body of six entries built by DependencyFactory2 factories 11 to 16 in
            // registration order, covering the airport flight board stores, a cache, the load-data
            // and search-flight command handlers, and FlightBoardFeature as the closing entry.
            case 6: {
                ModuleDsl dsl = (ModuleDsl) obj;
                BindingDefinition beanDefinition = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportFlightsStore.class), null, new DependencyFactory2(11), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition));
                BindingDefinition beanDefinition2 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(FlightBoardCache.class), null, new DependencyFactory2(12), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition2));
                BindingDefinition beanDefinition3 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(FlightBoardStore.class), null, new DependencyFactory2(13), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition3));
                BindingDefinition beanDefinition4 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportFlightBoardLoadDataCommandHandler.class), null, new DependencyFactory2(14), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition4));
                BindingDefinition beanDefinition5 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportFlightBoardSearchFlightCommandHandler.class), null, new DependencyFactory2(15), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition5));
                ScopeDslUtils.registerScoped(new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(FlightBoardFeature.class), null, new DependencyFactory2(16), InstanceScope.Scoped, EmptyTypes.INSTANCE), dsl.registry);
                return Unit.INSTANCE;
            }
            // Root branch: it casts to BindingRegistry, not ModuleDsl. It registers
            // AirportInfoMapDataProviderImpl as a singleton, exposes that same singleton under
            // ComponentMarker2 as a second type, and only afterwards passes new ModuleRegistrar(8)
            // to ModuleUtils.declareScope, so the nested scope body is the airport-info block of
            // case 8.
            case 7: {
                BindingRegistry root = (BindingRegistry) obj;
                BindingDefinition desc = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AirportInfoMapDataProviderImpl.class), null, new DependencyFactory2(22), InstanceScope.Singleton, EmptyTypes.INSTANCE);
                // Held in a local for the same reason as in registerStartupModule: register and
                // saveMapping must receive the identical LazySingleton so that both the
                // implementation type and ComponentMarker2 lead to one holder.
                LazySingleton lazySingleton = new LazySingleton(desc, 0);
                root.register(lazySingleton);
                ClassRef boundType = ReflectionTypeFactory.factory.classOf(ComponentMarker2.class);
                desc.secondaryTypes.add(boundType);
                // The key is the full name of ComponentMarker2, two colons and
                // SessionHolder4.qualifier, and the value is the wrapper registered above; adding
                // to secondaryTypes and saving the mapping are done together so the definition and
                // the registry both record the extra type.
                root.saveMapping(TypeNames.fullName(boundType) + "::" + SessionHolder4.qualifier, lazySingleton);
                // The 8 ties this scope to case 8 of invoke; renumbering the switch without
                // updating this argument would declare the scope with a different binding set.
                ModuleUtils.declareScope(root, new ModuleRegistrar(8));
                return Unit.INSTANCE;
            }
            // Scoped body of eleven entries built by DependencyFactory2. The arguments run 23, 25
            // to 29 for the first six, 18 to 21 for the four command handlers after them, and 24
            // for AirportInfoStoreHolder, which closes the block; the argument order does not
            // follow registration order.
            case 8: {
                ModuleDsl dsl = (ModuleDsl) obj;
                BindingDefinition beanDefinition = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportInfoStateBuilder.class), null, new DependencyFactory2(23), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition));
                BindingDefinition beanDefinition2 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportInfoCache.class), null, new DependencyFactory2(25), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition2));
                BindingDefinition beanDefinition3 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportActionHandler.class), null, new DependencyFactory2(26), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition3));
                BindingDefinition beanDefinition4 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportInfoEffects.class), null, new DependencyFactory2(27), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition4));
                BindingDefinition beanDefinition5 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportInfoUpdateTimeCommandHandler.class), null, new DependencyFactory2(28), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition5));
                BindingDefinition beanDefinition6 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportInfoLoadInfoCommandHandler.class), null, new DependencyFactory2(29), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition6));
                BindingDefinition beanDefinition7 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportInfoToggleFavoriteCommandHandler.class), null, new DependencyFactory2(18), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition7));
                BindingDefinition beanDefinition8 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportInfoLaunchRateAppFlowCommandHandler.class), null, new DependencyFactory2(19), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition8));
                BindingDefinition beanDefinition9 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportInfoCheckCanAddTipsCommandHandler.class), null, new DependencyFactory2(20), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition9));
                BindingDefinition beanDefinition10 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportInfoRateTipCommandHandler.class), null, new DependencyFactory2(21), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition10));
                ScopeDslUtils.registerScoped(new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportInfoStoreHolder.class), null, new DependencyFactory2(24), InstanceScope.Scoped, EmptyTypes.INSTANCE), dsl.registry);
                return Unit.INSTANCE;
            }
            // Root branch with ten bindings built by DepFactory: five singletons and five
            // factories, interleaved. CrashReporter, a Factory entry, is registered last through
            // DefinitionUtils.registerFactory, while the other four factories use FactoryBinder
            // directly.
            case 9: {
                BindingRegistry root = (BindingRegistry) obj;
                BindingDefinition beanDefinition = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AppSettingsStore.class), null, new DepFactory(2), InstanceScope.Singleton, EmptyTypes.INSTANCE);
                root.register(new LazySingleton(beanDefinition, 0));
                BindingDefinition beanDefinition2 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(WrappedSource2.class), null, new DepFactory(3), InstanceScope.Factory, EmptyTypes.INSTANCE);
                root.register(new FactoryBinder(beanDefinition2, 0));
                BindingDefinition beanDefinition3 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(DelegatingFlow2.class), null, new DepFactory(4), InstanceScope.Factory, EmptyTypes.INSTANCE);
                root.register(new FactoryBinder(beanDefinition3, 0));
                BindingDefinition beanDefinition4 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(PushRouter.class), null, new DepFactory(5), InstanceScope.Factory, EmptyTypes.INSTANCE);
                root.register(new FactoryBinder(beanDefinition4, 0));
                BindingDefinition beanDefinition5 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ForwardingFlow2.class), null, new DepFactory(6), InstanceScope.Factory, EmptyTypes.INSTANCE);
                root.register(new FactoryBinder(beanDefinition5, 0));
                BindingDefinition beanDefinition6 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AirportTipsCache.class), null, new DepFactory(7), InstanceScope.Singleton, EmptyTypes.INSTANCE);
                root.register(new LazySingleton(beanDefinition6, 0));
                BindingDefinition beanDefinition7 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ThemeStore.class), null, new DepFactory(8), InstanceScope.Singleton, EmptyTypes.INSTANCE);
                root.register(new LazySingleton(beanDefinition7, 0));
                BindingDefinition beanDefinition8 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(RegionStore.class), null, new DepFactory(9), InstanceScope.Singleton, EmptyTypes.INSTANCE);
                root.register(new LazySingleton(beanDefinition8, 0));
                BindingDefinition beanDefinition9 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(CurrencyStore.class), null, new DepFactory(10), InstanceScope.Singleton, EmptyTypes.INSTANCE);
                root.register(new LazySingleton(beanDefinition9, 0));
                DefinitionUtils.registerFactory(new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(CrashReporter.class), null, new DepFactory(1), InstanceScope.Factory, EmptyTypes.INSTANCE), root);
                return Unit.INSTANCE;
            }
            // Scoped body of seven entries built by DepFactory 11 to 17 in registration order: a
            // category feature, a cache, the tips store, three command handlers from the tips_list
            // package, and AirportTipsStoreWrapper2 closing the block.
            case 10: {
                ModuleDsl dsl = (ModuleDsl) obj;
                BindingDefinition beanDefinition = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(SelectTipCategoryFeature.class), null, new DepFactory(11), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition));
                BindingDefinition beanDefinition2 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(TipsCache.class), null, new DepFactory(12), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition2));
                BindingDefinition beanDefinition3 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportTipsStore.class), null, new DepFactory(13), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition3));
                BindingDefinition beanDefinition4 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportTipsLoadDataCommandHandler.class), null, new DepFactory(14), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition4));
                BindingDefinition beanDefinition5 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportTipsCheckCanAddTipsCommandHandler.class), null, new DepFactory(15), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition5));
                BindingDefinition beanDefinition6 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportTipsRateTipCommandHandler.class), null, new DepFactory(16), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition6));
                ScopeDslUtils.registerScoped(new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportTipsStoreWrapper2.class), null, new DepFactory(17), InstanceScope.Scoped, EmptyTypes.INSTANCE), dsl.registry);
                return Unit.INSTANCE;
            }
            // Scoped body of two entries: TipsHistoryStore through DefinitionHolder, then
            // ShowMoreItem through ScopeDslUtils.registerScoped, built by DepFactory 18 and 19.
            case 11: {
                ModuleDsl dsl = (ModuleDsl) obj;
                BindingDefinition beanDefinition = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(TipsHistoryStore.class), null, new DepFactory(18), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition));
                ScopeDslUtils.registerScoped(new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(ShowMoreItem.class), null, new DepFactory(19), InstanceScope.Scoped, EmptyTypes.INSTANCE), dsl.registry);
                return Unit.INSTANCE;
            }
            // Scoped body of four entries built by DepFactory 20 to 23 in registration order, with
            // TrackingListener closing the block through ScopeDslUtils.registerScoped.
            case 12: {
                ModuleDsl dsl = (ModuleDsl) obj;
                BindingDefinition beanDefinition = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(ActionHandler2.class), null, new DepFactory(20), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition));
                BindingDefinition beanDefinition2 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(TrackingCache.class), null, new DepFactory(21), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition2));
                BindingDefinition beanDefinition3 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(TrackingSync.class), null, new DepFactory(22), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition3));
                ScopeDslUtils.registerScoped(new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(TrackingListener.class), null, new DepFactory(23), InstanceScope.Scoped, EmptyTypes.INSTANCE), dsl.registry);
                return Unit.INSTANCE;
            }
            // Root branch with twenty-one bindings: eight singletons and thirteen factories, from
            // AirportsDefinitions and DepFactory factories mixed together. NetworkConfig, a
            // Factory entry, is the last one and goes through DefinitionUtils.registerFactory;
            // every other factory here is wrapped in FactoryBinder directly.
            case 13: {
                BindingRegistry root = (BindingRegistry) obj;
                BindingDefinition beanDefinition = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AnalyticsStore.class), null, new AirportsDefinitions(4), InstanceScope.Singleton, EmptyTypes.INSTANCE);
                root.register(new LazySingleton(beanDefinition, 0));
                BindingDefinition beanDefinition2 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AirportsListCache.class), null, new DepFactory(26), InstanceScope.Singleton, EmptyTypes.INSTANCE);
                root.register(new LazySingleton(beanDefinition2, 0));
                BindingDefinition beanDefinition3 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(CrashLogger.class), null, new DepFactory(28), InstanceScope.Singleton, EmptyTypes.INSTANCE);
                root.register(new LazySingleton(beanDefinition3, 0));
                BindingDefinition beanDefinition4 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(NetworkStore.class), null, new DepFactory(29), InstanceScope.Singleton, EmptyTypes.INSTANCE);
                root.register(new LazySingleton(beanDefinition4, 0));
                BindingDefinition beanDefinition5 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(AirportInfoStorage.class), null, new AirportsDefinitions(0), InstanceScope.Singleton, EmptyTypes.INSTANCE);
                root.register(new LazySingleton(beanDefinition5, 0));
                BindingDefinition beanDefinition6 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(NearestStopLoader.class), null, new AirportsDefinitions(1), InstanceScope.Factory, EmptyTypes.INSTANCE);
                root.register(new FactoryBinder(beanDefinition6, 0));
                BindingDefinition beanDefinition7 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(RecentsViewModel.class), null, new AirportsDefinitions(2), InstanceScope.Factory, EmptyTypes.INSTANCE);
                root.register(new FactoryBinder(beanDefinition7, 0));
                BindingDefinition beanDefinition8 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ResourceWrapper.class), null, new AirportsDefinitions(3), InstanceScope.Factory, EmptyTypes.INSTANCE);
                root.register(new FactoryBinder(beanDefinition8, 0));
                BindingDefinition beanDefinition9 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ComposeStateHolder.class), null, new AirportsDefinitions(5), InstanceScope.Factory, EmptyTypes.INSTANCE);
                root.register(new FactoryBinder(beanDefinition9, 0));
                BindingDefinition beanDefinition10 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(HttpClient.class), null, new AirportsDefinitions(6), InstanceScope.Factory, EmptyTypes.INSTANCE);
                root.register(new FactoryBinder(beanDefinition10, 0));
                BindingDefinition beanDefinition11 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(HttpRetry.class), null, new AirportsDefinitions(7), InstanceScope.Factory, EmptyTypes.INSTANCE);
                root.register(new FactoryBinder(beanDefinition11, 0));
                BindingDefinition beanDefinition12 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ModelState.class), null, new AirportsDefinitions(8), InstanceScope.Factory, EmptyTypes.INSTANCE);
                root.register(new FactoryBinder(beanDefinition12, 0));
                BindingDefinition beanDefinition13 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(RequestInterceptor.class), null, new AirportsDefinitions(9), InstanceScope.Factory, EmptyTypes.INSTANCE);
                root.register(new FactoryBinder(beanDefinition13, 0));
                BindingDefinition beanDefinition14 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(RetainedStateHolder.class), null, new AirportsDefinitions(10), InstanceScope.Factory, EmptyTypes.INSTANCE);
                root.register(new FactoryBinder(beanDefinition14, 0));
                BindingDefinition beanDefinition15 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(CollectingFlow.class), null, new AirportsDefinitions(11), InstanceScope.Factory, EmptyTypes.INSTANCE);
                root.register(new FactoryBinder(beanDefinition15, 0));
                BindingDefinition beanDefinition16 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ForwardingCollector2.class), null, new AirportsDefinitions(12), InstanceScope.Factory, EmptyTypes.INSTANCE);
                root.register(new FactoryBinder(beanDefinition16, 0));
                BindingDefinition beanDefinition17 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(SettingsStore.class), null, new AirportsDefinitions(13), InstanceScope.Singleton, EmptyTypes.INSTANCE);
                root.register(new LazySingleton(beanDefinition17, 0));
                BindingDefinition beanDefinition18 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(FavoriteAirportsStorage.class), null, new AirportsDefinitions(14), InstanceScope.Singleton, EmptyTypes.INSTANCE);
                root.register(new LazySingleton(beanDefinition18, 0));
                BindingDefinition beanDefinition19 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(SettingsProvider.class), null, new DepFactory(24), InstanceScope.Factory, EmptyTypes.INSTANCE);
                root.register(new FactoryBinder(beanDefinition19, 0));
                BindingDefinition beanDefinition20 = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ApiService.class), null, new DepFactory(25), InstanceScope.Singleton, EmptyTypes.INSTANCE);
                root.register(new LazySingleton(beanDefinition20, 0));
                DefinitionUtils.registerFactory(new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(NetworkConfig.class), null, new DepFactory(27), InstanceScope.Factory, EmptyTypes.INSTANCE), root);
                return Unit.INSTANCE;
            }
            // Same shape as case 7 with different types: ContentFetcher becomes a root singleton
            // that is also reachable through the ComponentMarker2 key, and new ModuleRegistrar(15)
            // is passed to ModuleUtils.declareScope afterwards, so the nested body is the
            // airports-tab block of case 15.
            case 14: {
                BindingRegistry root = (BindingRegistry) obj;
                BindingDefinition desc = new BindingDefinition(SessionHolder4.qualifier, ReflectionTypeFactory.factory.classOf(ContentFetcher.class), null, new AirportsDefinitions(21), InstanceScope.Singleton, EmptyTypes.INSTANCE);
                LazySingleton lazySingleton = new LazySingleton(desc, 0);
                root.register(lazySingleton);
                ClassRef boundType = ReflectionTypeFactory.factory.classOf(ComponentMarker2.class);
                desc.secondaryTypes.add(boundType);
                root.saveMapping(TypeNames.fullName(boundType) + "::" + SessionHolder4.qualifier, lazySingleton);
                ModuleUtils.declareScope(root, new ModuleRegistrar(15));
                return Unit.INSTANCE;
            }
            // Scoped body of twelve entries built by AirportsDefinitions factories; the arguments
            // run 22, 25 to 28, then 16 to 20 for five command handlers, 23 for the filter handler
            // and 24 for AirportsTabStoreWrapper, which closes the block, so argument order again
            // does not track registration order.
            case 15: {
                ModuleDsl dsl = (ModuleDsl) obj;
                BindingDefinition beanDefinition = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(SessionFactory3.class), null, new AirportsDefinitions(22), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition));
                BindingDefinition beanDefinition2 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(DeviceIdViewModel.class), null, new AirportsDefinitions(25), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition2));
                BindingDefinition beanDefinition3 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportsTabStoreReducer.class), null, new AirportsDefinitions(26), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition3));
                BindingDefinition beanDefinition4 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportsTabListenFavoritesCommandHandler.class), null, new AirportsDefinitions(27), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition4));
                BindingDefinition beanDefinition5 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportsTabListenScreenOpenedCommandHandler.class), null, new AirportsDefinitions(28), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition5));
                BindingDefinition beanDefinition6 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportsTabObserveDataCommandHandler.class), null, new AirportsDefinitions(16), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition6));
                BindingDefinition beanDefinition7 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportsTabObserveSettingsCommandHandler.class), null, new AirportsDefinitions(17), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition7));
                BindingDefinition beanDefinition8 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportsTabRefreshDataCommandHandler.class), null, new AirportsDefinitions(18), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition8));
                BindingDefinition beanDefinition9 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportsTabToggleFavoriteCommandHandler.class), null, new AirportsDefinitions(19), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition9));
                BindingDefinition beanDefinition10 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportsTabClearUserTokenCommandHandler.class), null, new AirportsDefinitions(20), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition10));
                BindingDefinition beanDefinition11 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportsTabUpdateFilterCommandHandler.class), null, new AirportsDefinitions(23), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition11));
                ScopeDslUtils.registerScoped(new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AirportsTabStoreWrapper.class), null, new AirportsDefinitions(24), InstanceScope.Scoped, EmptyTypes.INSTANCE), dsl.registry);
                return Unit.INSTANCE;
            }
            // Cases 16, 19, 20, 21, 22, 24, 25, 27 and 28 delegate to the private methods above;
            // each method receives the raw argument and casts it itself, so the argument rules
            // stated there apply unchanged when reached through invoke.
            case 16:
                return registerAnalyticsModule(obj);
            case 17:
                // Predicate on a NavEntry: true unless the entry is an ErrorEntry or a subclass. A
                // null argument passes the cast and gives true, because instanceof is false for
                // null; an object that is not a NavEntry throws ClassCastException.
                return Boolean.valueOf(!((NavEntry) obj instanceof ErrorEntry));
            case 18:
                // Predicate on a SheetState compared by reference: true for every value except
                // PartiallyExpanded, and also true for null, since null differs from
                // PartiallyExpanded.
                return Boolean.valueOf(((SheetState) obj) != SheetState.PartiallyExpanded);
            case 19:
                return registerCoreModule(obj);
            case 20:
                return registerScopedSubscriber(obj);
            case 21:
                return appendQualityWeight(obj);
            case 22:
                return registerAuthModule(obj);
            case 23: {
                Map map = (Map) obj;
                // Builds a new HeaderMap around the incoming Map on every call; the raw Map cast
                // checks neither key nor value types, so any Map instance is accepted here.
                return new HeaderMap(map);
            }
            case 24:
                return isSentryTimberIntegration(obj);
            case 25:
                return registerNetworkModule(obj);
            case 26:
                // Identity mapping that only checks the type: the argument comes back as the same
                // object after a cast to ValueProvider5, null comes back as null, and any object
                // of another type throws ClassCastException.
                return (ValueProvider5) obj;
            case 27:
                return registerFeatureModule(obj);
            case 28:
                return registerStartupModule(obj);
            // Reached by classId 29, the value registerStartupModule passes to
            // ModuleUtils.declareScope, and by every number outside 0 to 28. It registers six
            // Scoped entries built by SessionDefinitions 7 to 12 in registration order, covering
            // the auth store and cache, the auto-import store, its two command handlers, and
            // AutoImportListener closing the block.
            default: {
                ModuleDsl dsl = (ModuleDsl) obj;
                BindingDefinition beanDefinition = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AuthStore.class), null, new SessionDefinitions(7), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition));
                BindingDefinition beanDefinition2 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AuthCache.class), null, new SessionDefinitions(8), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition2));
                BindingDefinition beanDefinition3 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AutoImportEmailStore.class), null, new SessionDefinitions(9), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition3));
                BindingDefinition beanDefinition4 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AutoImportFlightsViaEmailSubscribeToDataCommandHandler.class), null, new SessionDefinitions(10), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition4));
                BindingDefinition beanDefinition5 = new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AutoImportFlightsViaEmailSignInWithOutlookCommandHandler.class), null, new SessionDefinitions(11), InstanceScope.Scoped, EmptyTypes.INSTANCE);
                dsl.registry.register(new DefinitionHolder(beanDefinition5));
                ScopeDslUtils.registerScoped(new BindingDefinition(dsl.scope, ReflectionTypeFactory.factory.classOf(AutoImportListener.class), null, new SessionDefinitions(12), InstanceScope.Scoped, EmptyTypes.INSTANCE), dsl.registry);
                return Unit.INSTANCE;
            }
        }
    }
}
