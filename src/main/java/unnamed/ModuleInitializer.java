/*
 * Implements one Kotlin Function1 whose invoke behaviour is chosen by the kind value fixed at
 * construction, so a single class serves many call sites. Most kinds take a ModuleDsl or a
 * BindingRegistry and add a fixed batch of bean definitions. Each definition pairs a reflected
 * type key with an indexed factory object, a scope key and an InstanceScope. Scoped batches
 * register under the builder's scopeQualifier, while root batches register under
 * SessionHolder4.ROOT_KEY and wrap each definition according to its lifetime. The other kinds do
 * small jobs: a Boolean test, a hex byte, a store clear, a locked draw step, or just returning
 * Unit.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pkg.c.SearchAirportGateFilterGatesCommandHandler;

import ru.obletro.byair.features.airport_tips.sub_features.category.store.commands.SelectTipCategoryFilterCommandHandler;
import ru.obletro.byair.features.flight_trip.share.store.commands.ShareFlightTripPrepareCombinedShareDataCommandHandler;
import ru.obletro.byair.features.flight_trip.share.store.commands.ShareFlightTripSaveImagesCommandHandler;
import ru.obletro.byair.features.flight_trip.share.store.commands.ShareFlightTripShareTextBuilder;
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsListenFavoritesCommandHandler;
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsListenStateMachineCommandHandler;
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsLoadHistoryCommandHandler;
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsSearchCommandHandler;
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsToggleFavoriteCommandHandler;
import ru.obletro.byair.features.search_flight_part.store.commands.SearchFlightPartSearchCommandHandler;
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
import ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.store.commands.SelectAppThemeSubscribeToThemeCommandHandler;
import ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.store.commands.SelectAppThemeUpdateThemeCommandHandler;
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.store.commands.SelectCurrencyFilterCommandHandler;
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.store.commands.SelectCurrencyLoadDataCommandHandler;
import ru.obletro.byair.features.settings_tab.sub_features.select_currency.store.commands.SelectCurrencySaveCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightCreateShareLinkCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightCreateShareTextCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightLoadLastPageCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightSaveBoardingPassInstagramCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightSaveBoardingPassOtherAppsCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightSaveCombinedImagesCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightSaveImagesCommandHandler;
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightUpdateLastPageCommandHandler;
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilyCreateAppSubscriberCommandHandler;
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilyDeleteContactCommandHandler;
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilyLoadDataCommandHandler;
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilyPromoteGuestCommandHandler;
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilyRenameContactCommandHandler;
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilySubscribeToProfileCommandHandler;
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilyToggleSavedContactCommandHandler;
import ru.obletro.byair.features.sign_up.store.commands.SignUpLaunchAppleFlowCommandHandler;
import ru.obletro.byair.features.sign_up.store.commands.SignUpLaunchGoogleFlowCommandHandler;
import ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands.SignUpWithEmailCommandHandler;
import ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands.SignUpWithEmailValidateEmailCommandHandler;
import ru.obletro.byair.features.sync_calendar.sub_features.select_calendar.store.commands.SelectCalendarLoadCalendarsCommandHandler;

/**
 * Apart from kind, an instance holds no state, and every registration call builds fresh
 * definitions and factory objects, so the same instance can be invoked repeatedly. Kinds 0 to 28
 * have explicit branches, and any other value falls to the default branch. The expected argument
 * type differs per kind (ModuleDsl, BindingRegistry, Integer, Byte, ScreenStore, DrawScope,
 * AnimatedValue). An instance must therefore only be invoked with its own kind's input, or the
 * first cast in that branch throws ClassCastException.
 */
public final class ModuleInitializer implements Function1 {
    /**
     * Read only by invoke's switch. Because it is public and final, callers can see which
     * behaviour an instance has but cannot change it afterwards. For example, kind 19 turns a Byte
     * into hex text, while kind 26 adds the root-level service bindings.
     */
    public final int kind;

    /**
     * Stores the selector without checking its range. An out-of-range value is accepted here and
     * only matters when invoke runs, where it reaches the default branch and then requires an
     * AnimatedValue or null argument.
     */
    public ModuleInitializer(int kind) {
        this.kind = kind;
    }

    /**
     * Reached from invoke kind 16. Adds eleven definitions, each sharing the builder's scope
     * qualifier, InstanceScope.Scoped, a null qualifier and EmptyList.INSTANCE as the last
     * constructor argument. The first ten go into dsl.registry wrapped in DefinitionHolder. The
     * eleventh, ShareFamilyStatusStore, is handed with the registry to
     * ResourceAndStringUtils.registerListener instead. Returns Unit.INSTANCE.
     */
    private final Object registerShareWithFamilyModule(Object o) {
        // The cast is the first step, so a non-ModuleDsl argument throws ClassCastException before
        // any definition is built and the builder is left untouched.
        ModuleDsl dsl = (ModuleDsl) o;
        ShareFlightCommandFactory factory1 = new ShareFlightCommandFactory(12);
        StringValue3 scopeParent = dsl.scopeQualifier;
        InstanceScope scopeKind = InstanceScope.Scoped;
        // These three locals are shared by every definition in the method. Changing scopeKind or
        // emptyList here changes what all eleven definitions record, not just the first one.
        EmptyList emptyList = EmptyList.INSTANCE;
        KClassFactory classFactory;
        // ReflectionTypeFactory.factory is assigned to classFactory inside the first typeOf call
        // and then reused for every later type key. The field is therefore read once per call, and
        // all eleven keys come from the same factory object.
        BeanDefinition definition = new BeanDefinition(scopeParent, (classFactory = ReflectionTypeFactory.factory).typeOf(ShareFlightWithFamilyContactStore.class), null, factory1, scopeKind, emptyList);
        DefinitionHolder holder = new DefinitionHolder(definition);
        BindingRegistry registry = dsl.registry;
        // Each DefinitionHolder is added before the next BeanDefinition is built. If a later
        // constructor throws, the entries added so far remain in the registry, and the rest of the
        // batch is never registered.
        registry.add(holder);
        ShareFlightCommandFactory factory2 = new ShareFlightCommandFactory(14);
        // dsl.scopeQualifier is read a second time, and this copy is used for the remaining ten
        // definitions. Both reads take the same field, so the whole batch shares one scope unless
        // something changes the field between them.
        StringValue3 scopeParent3 = dsl.scopeQualifier;
        BeanDefinition definition1 = new BeanDefinition(scopeParent3, classFactory.typeOf(ShareFlightWithFamilyStateStore.class), null, factory2, scopeKind, emptyList);
        registry.add(new DefinitionHolder(definition1));
        // ShareFlightCommandFactory indices here do not follow registration order: 12, then 14 to
        // 20, then 10, 11 and 13. Each index travels with the type beside it, so when reordering
        // entries, move the pair together rather than renumbering by position.
        ShareFlightCommandFactory factory3 = new ShareFlightCommandFactory(15);
        BeanDefinition definition2 = new BeanDefinition(scopeParent3, classFactory.typeOf(ShareFamilyStore.class), null, factory3, scopeKind, emptyList);
        registry.add(new DefinitionHolder(definition2));
        ShareFlightCommandFactory factory4 = new ShareFlightCommandFactory(16);
        BeanDefinition definition3 = new BeanDefinition(scopeParent3, classFactory.typeOf(ShareFlightWithFamilySubscribeToProfileCommandHandler.class), null, factory4, scopeKind, emptyList);
        registry.add(new DefinitionHolder(definition3));
        ShareFlightCommandFactory factory5 = new ShareFlightCommandFactory(17);
        BeanDefinition definition4 = new BeanDefinition(scopeParent3, classFactory.typeOf(ShareFlightWithFamilyLoadDataCommandHandler.class), null, factory5, scopeKind, emptyList);
        registry.add(new DefinitionHolder(definition4));
        ShareFlightCommandFactory factory6 = new ShareFlightCommandFactory(18);
        BeanDefinition definition5 = new BeanDefinition(scopeParent3, classFactory.typeOf(ShareFlightWithFamilyCreateAppSubscriberCommandHandler.class), null, factory6, scopeKind, emptyList);
        registry.add(new DefinitionHolder(definition5));
        ShareFlightCommandFactory factory7 = new ShareFlightCommandFactory(19);
        BeanDefinition definition6 = new BeanDefinition(scopeParent3, classFactory.typeOf(ShareFlightWithFamilyDeleteContactCommandHandler.class), null, factory7, scopeKind, emptyList);
        registry.add(new DefinitionHolder(definition6));
        ShareFlightCommandFactory factory8 = new ShareFlightCommandFactory(20);
        BeanDefinition definition7 = new BeanDefinition(scopeParent3, classFactory.typeOf(ShareFlightWithFamilyRenameContactCommandHandler.class), null, factory8, scopeKind, emptyList);
        registry.add(new DefinitionHolder(definition7));
        ShareFlightCommandFactory factory9 = new ShareFlightCommandFactory(10);
        BeanDefinition definition8 = new BeanDefinition(scopeParent3, classFactory.typeOf(ShareFlightWithFamilyPromoteGuestCommandHandler.class), null, factory9, scopeKind, emptyList);
        registry.add(new DefinitionHolder(definition8));
        ShareFlightCommandFactory factory10 = new ShareFlightCommandFactory(11);
        BeanDefinition definition9 = new BeanDefinition(scopeParent3, classFactory.typeOf(ShareFlightWithFamilyToggleSavedContactCommandHandler.class), null, factory10, scopeKind, emptyList);
        registry.add(new DefinitionHolder(definition9));
        ShareFlightCommandFactory factory11 = new ShareFlightCommandFactory(13);
        // The final definition is not passed to registry.add but given, with the registry, to
        // ResourceAndStringUtils.registerListener. Every multi-definition scoped block in this
        // class ends this way. A new last entry should take over this call, and the previous last
        // entry should switch to registry.add.
        ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, classFactory.typeOf(ShareFamilyStatusStore.class), null, factory11, scopeKind, emptyList), registry);
        return Unit.INSTANCE;
    }

    /**
     * Reached from invoke kind 18. Adds six scoped definitions. Two are built by
     * ShareFlightCommandFactory (indices 28 and 29) and four by DependencyFactory5 (indices 0 to
     * 3). The last of these, SignUpAppleRepository, goes through
     * ResourceAndStringUtils.registerListener, and all six share one qualifier,
     * InstanceScope.Scoped, a null qualifier and EmptyList.INSTANCE.
     */
    private final Object registerSignUpModule(Object o) {
        ModuleDsl dsl = (ModuleDsl) o;
        ShareFlightCommandFactory factory1 = new ShareFlightCommandFactory(28);
        StringValue3 scopeParent = dsl.scopeQualifier;
        InstanceScope scopeKind = InstanceScope.Scoped;
        EmptyList emptyList = EmptyList.INSTANCE;
        KClassFactory classFactory;
        // The first sign-up definition is wrapped and added on its own before the shared registry
        // local is reused for the rest. The registry comes from dsl.registry in this method too,
        // so every entry lands in the builder's own registry.
        BeanDefinition definition = new BeanDefinition(scopeParent, (classFactory = ReflectionTypeFactory.factory).typeOf(SignUpFlowViewModel.class), null, factory1, scopeKind, emptyList);
        DefinitionHolder holder = new DefinitionHolder(definition);
        BindingRegistry registry = dsl.registry;
        registry.add(holder);
        ShareFlightCommandFactory factory2 = new ShareFlightCommandFactory(29);
        StringValue3 scopeParent3 = dsl.scopeQualifier;
        BeanDefinition definition1 = new BeanDefinition(scopeParent3, classFactory.typeOf(SignUpAppleStore.class), null, factory2, scopeKind, emptyList);
        registry.add(new DefinitionHolder(definition1));
        // The factory class switches to DependencyFactory5, whose indices form their own space
        // starting at 0. Index 0 here has no relation to ShareFlightCommandFactory(0) used in kind
        // 14.
        DependencyFactory5 factory3 = new DependencyFactory5(0);
        BeanDefinition definition2 = new BeanDefinition(scopeParent3, classFactory.typeOf(SignUpWithEmailStoreImpl.class), null, factory3, scopeKind, emptyList);
        registry.add(new DefinitionHolder(definition2));
        DependencyFactory5 factory4 = new DependencyFactory5(1);
        BeanDefinition definition3 = new BeanDefinition(scopeParent3, classFactory.typeOf(SignUpWithEmailCommandHandler.class), null, factory4, scopeKind, emptyList);
        registry.add(new DefinitionHolder(definition3));
        DependencyFactory5 factory5 = new DependencyFactory5(2);
        BeanDefinition definition4 = new BeanDefinition(scopeParent3, classFactory.typeOf(SignUpWithEmailValidateEmailCommandHandler.class), null, factory5, scopeKind, emptyList);
        registry.add(new DefinitionHolder(definition4));
        DependencyFactory5 factory6 = new DependencyFactory5(3);
        // SignUpAppleRepository is the entry handed to registerListener. The email store and its
        // two command handlers just above are plain registry.add entries.
        ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, classFactory.typeOf(SignUpAppleRepository.class), null, factory6, scopeKind, emptyList), registry);
        return Unit.INSTANCE;
    }

    /**
     * Reached from invoke kind 21. Registers two scoped types from DependencyFactory5 indices 5
     * and 6: ScreenViewModel through registry.add, and ScreenCommandStore through
     * ResourceAndStringUtils.registerListener.
     */
    private final Object registerSmallFeatures(Object o) {
        ModuleDsl dsl = (ModuleDsl) o;
        DependencyFactory5 factory1 = new DependencyFactory5(5);
        StringValue3 scopeParent = dsl.scopeQualifier;
        InstanceScope scopeKind = InstanceScope.Scoped;
        EmptyList emptyList = EmptyList.INSTANCE;
        KClassFactory classFactory;
        BeanDefinition definition = new BeanDefinition(scopeParent, (classFactory = ReflectionTypeFactory.factory).typeOf(ScreenViewModel.class), null, factory1, scopeKind, emptyList);
        DefinitionHolder holder = new DefinitionHolder(definition);
        BindingRegistry registry = dsl.registry;
        registry.add(holder);
        DependencyFactory5 factory2 = new DependencyFactory5(6);
        StringValue3 scopeParent3 = dsl.scopeQualifier;
        ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, classFactory.typeOf(ScreenCommandStore.class), null, factory2, scopeKind, emptyList), registry);
        return Unit.INSTANCE;
    }

    /**
     * Reached from invoke kind 23. Adds a single scoped PaywallRouter definition. Unlike the
     * larger scoped blocks, it goes straight into dsl.registry without registerListener. No
     * classFactory local is kept because only one type key is needed.
     */
    private final Object registerSingleModule(Object o) {
        ModuleDsl dsl = (ModuleDsl) o;
        DependencyFactory5 factory1 = new DependencyFactory5(7);
        StringValue3 scopeParent = dsl.scopeQualifier;
        InstanceScope scopeKind = InstanceScope.Scoped;
        EmptyList emptyList = EmptyList.INSTANCE;
        BeanDefinition definition = new BeanDefinition(scopeParent, ReflectionTypeFactory.factory.typeOf(PaywallRouter.class), null, factory1, scopeKind, emptyList);
        DefinitionHolder holder = new DefinitionHolder(definition);
        dsl.registry.add(holder);
        return Unit.INSTANCE;
    }

    /**
     * Reached from invoke kind 24. SubscriptionBenefitsStore (DependencyFactory5 index 12) is
     * added directly, and SubscriptionBenefitsViewModel (index 13) goes through
     * ResourceAndStringUtils.registerListener. Both use the builder's scope qualifier.
     */
    private final Object registerSecondaryModule(Object o) {
        ModuleDsl dsl = (ModuleDsl) o;
        DependencyFactory5 factory1 = new DependencyFactory5(12);
        StringValue3 scopeParent = dsl.scopeQualifier;
        InstanceScope scopeKind = InstanceScope.Scoped;
        EmptyList emptyList = EmptyList.INSTANCE;
        KClassFactory classFactory;
        BeanDefinition definition = new BeanDefinition(scopeParent, (classFactory = ReflectionTypeFactory.factory).typeOf(SubscriptionBenefitsStore.class), null, factory1, scopeKind, emptyList);
        DefinitionHolder holder = new DefinitionHolder(definition);
        BindingRegistry registry = dsl.registry;
        registry.add(holder);
        DependencyFactory5 factory2 = new DependencyFactory5(13);
        StringValue3 scopeParent3 = dsl.scopeQualifier;
        ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, classFactory.typeOf(SubscriptionBenefitsViewModel.class), null, factory2, scopeKind, emptyList), registry);
        return Unit.INSTANCE;
    }

    /**
     * Reached from invoke kind 25. Has the same two-step shape: PaywallStore from
     * DependencyFactory5 index 14 is added directly, then RequestWrapper2 from index 15 is handed
     * to ResourceAndStringUtils.registerListener.
     */
    private final Object registerTertiaryModule(Object o) {
        ModuleDsl dsl = (ModuleDsl) o;
        DependencyFactory5 factory1 = new DependencyFactory5(14);
        StringValue3 scopeParent = dsl.scopeQualifier;
        InstanceScope scopeKind = InstanceScope.Scoped;
        EmptyList emptyList = EmptyList.INSTANCE;
        KClassFactory classFactory;
        BeanDefinition definition = new BeanDefinition(scopeParent, (classFactory = ReflectionTypeFactory.factory).typeOf(PaywallStore.class), null, factory1, scopeKind, emptyList);
        DefinitionHolder holder = new DefinitionHolder(definition);
        BindingRegistry registry = dsl.registry;
        registry.add(holder);
        DependencyFactory5 factory2 = new DependencyFactory5(15);
        StringValue3 scopeParent3 = dsl.scopeQualifier;
        ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, classFactory.typeOf(RequestWrapper2.class), null, factory2, scopeKind, emptyList), registry);
        return Unit.INSTANCE;
    }

    /**
     * Reached from invoke kind 26. Here the argument is the BindingRegistry itself, and every
     * definition is keyed to SessionHolder4.ROOT_KEY rather than a builder scope. Thirty-seven
     * definitions are added, each either InstanceScope.Singleton wrapped in LazySingleton or
     * InstanceScope.Factory wrapped in FactoryBinder. The final ProfileStatsCollector entry goes
     * to StringBuilderHelpers.registerCallback instead of registry.add.
     */
    private final Object registerAppServices(Object o) {
        // A non-BindingRegistry argument throws ClassCastException here, before any definition or
        // factory object is created.
        BindingRegistry registry = (BindingRegistry) o;
        DependencyFactory5 factory1 = new DependencyFactory5(26);
        // scopeKind is the Singleton lifetime, and scopeKind2, declared a few statements later, is
        // the Factory lifetime. Choosing one for a new entry also decides its wrapper:
        // LazySingleton for scopeKind, FactoryBinder for scopeKind2.
        InstanceScope scopeKind = InstanceScope.Singleton;
        EmptyList emptyList = EmptyList.INSTANCE;
        KClassFactory classFactory = ReflectionTypeFactory.factory;
        TypeKey typeKey = classFactory.typeOf(EntitlementFetcher.class);
        // ROOT_KEY is read once and used as the scope key for all thirty-seven definitions, so
        // none of them depend on a ModuleDsl's scopeQualifier.
        JobScope rootKey = SessionHolder4.ROOT_KEY;
        BeanDefinition definition = new BeanDefinition(rootKey, typeKey, null, factory1, scopeKind, emptyList);
        // Singleton definitions are wrapped in LazySingleton with a second argument of 0, and
        // factory definitions in FactoryBinder with 0. This pairing holds for every entry in this
        // method and in kind 11, so keep the wrapper matched to the InstanceScope when adding or
        // moving an entry.
        registry.add(new LazySingleton(definition, 0));
        DependencyFactory5 factory2 = new DependencyFactory5(18);
        InstanceScope scopeKind2 = InstanceScope.Factory;
        TypeKey typeKey1 = classFactory.typeOf(AppConfigProvider.class);
        BeanDefinition definition1 = new BeanDefinition(rootKey, typeKey1, null, factory2, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition1, 0));
        // The factory class switches to SyncFactoryIndex, starting at 0. Later entries alternate
        // between SyncFactoryIndex and DependencyFactory5 by block, so check which class an index
        // belongs to before reusing a number.
        SyncFactoryIndex factory3 = new SyncFactoryIndex(0);
        TypeKey typeKey2 = classFactory.typeOf(AnonymousIdFetcher.class);
        BeanDefinition definition2 = new BeanDefinition(rootKey, typeKey2, null, factory3, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition2, 0));
        SyncFactoryIndex factory4 = new SyncFactoryIndex(9);
        TypeKey typeKey3 = classFactory.typeOf(DeviceInfoProvider.class);
        BeanDefinition definition3 = new BeanDefinition(rootKey, typeKey3, null, factory4, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition3, 0));
        // This qualifier names the LifecycleDelegate binding. It is one of only two non-null
        // qualifiers in this method, the other being on Resolver2 further down; every other
        // definition passes null.
        JobScope qualifier1 = new JobScope("SubscriptionsLifecycleDelegate");
        SyncFactoryIndex factory5 = new SyncFactoryIndex(10);
        TypeKey typeKey4 = classFactory.typeOf(LifecycleDelegate.class);
        BeanDefinition definition4 = new BeanDefinition(rootKey, typeKey4, qualifier1, factory5, scopeKind, emptyList);
        registry.add(new LazySingleton(definition4, 0));
        SyncFactoryIndex factory6 = new SyncFactoryIndex(11);
        TypeKey typeKey5 = classFactory.typeOf(SubscriptionsNotifier.class);
        BeanDefinition definition5 = new BeanDefinition(rootKey, typeKey5, null, factory6, scopeKind, emptyList);
        registry.add(new LazySingleton(definition5, 0));
        SyncFactoryIndex factory7 = new SyncFactoryIndex(12);
        TypeKey typeKey6 = classFactory.typeOf(AnalyticsEventSink.class);
        BeanDefinition definition6 = new BeanDefinition(rootKey, typeKey6, null, factory7, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition6, 0));
        SyncFactoryIndex factory8 = new SyncFactoryIndex(13);
        TypeKey typeKey7 = classFactory.typeOf(PurchaseRepository.class);
        BeanDefinition definition7 = new BeanDefinition(rootKey, typeKey7, null, factory8, scopeKind, emptyList);
        registry.add(new LazySingleton(definition7, 0));
        SyncFactoryIndex factory9 = new SyncFactoryIndex(14);
        TypeKey typeKey8 = classFactory.typeOf(SuspendOwner.class);
        BeanDefinition definition8 = new BeanDefinition(rootKey, typeKey8, null, factory9, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition8, 0));
        SyncFactoryIndex factory10 = new SyncFactoryIndex(15);
        TypeKey typeKey9 = classFactory.typeOf(ConnectivityMonitor.class);
        BeanDefinition definition9 = new BeanDefinition(rootKey, typeKey9, null, factory10, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition9, 0));
        // SyncFactoryIndex 7 sits between 15 and 16 in registration order. Indices are tied to
        // types, not positions, so ConcurrentCache keeps 7 wherever its entry is placed.
        SyncFactoryIndex factory11 = new SyncFactoryIndex(7);
        TypeKey typeKey10 = classFactory.typeOf(ConcurrentCache.class);
        BeanDefinition definition10 = new BeanDefinition(rootKey, typeKey10, null, factory11, scopeKind, emptyList);
        registry.add(new LazySingleton(definition10, 0));
        SyncFactoryIndex factory12 = new SyncFactoryIndex(16);
        TypeKey typeKey11 = classFactory.typeOf(GetAvailablePackagesUseCase.class);
        BeanDefinition definition11 = new BeanDefinition(rootKey, typeKey11, null, factory12, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition11, 0));
        SyncFactoryIndex factory13 = new SyncFactoryIndex(17);
        TypeKey typeKey12 = classFactory.typeOf(PackagePricingUseCase.class);
        BeanDefinition definition12 = new BeanDefinition(rootKey, typeKey12, null, factory13, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition12, 0));
        SyncFactoryIndex factory14 = new SyncFactoryIndex(18);
        TypeKey typeKey13 = classFactory.typeOf(DelegatingCollector4.class);
        BeanDefinition definition13 = new BeanDefinition(rootKey, typeKey13, null, factory14, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition13, 0));
        SyncFactoryIndex factory15 = new SyncFactoryIndex(19);
        TypeKey typeKey14 = classFactory.typeOf(StatsHandler.class);
        BeanDefinition definition14 = new BeanDefinition(rootKey, typeKey14, null, factory15, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition14, 0));
        SyncFactoryIndex factory16 = new SyncFactoryIndex(20);
        TypeKey typeKey15 = classFactory.typeOf(ShareEventTracker.class);
        BeanDefinition definition15 = new BeanDefinition(rootKey, typeKey15, null, factory16, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition15, 0));
        SyncFactoryIndex factory17 = new SyncFactoryIndex(21);
        TypeKey typeKey16 = classFactory.typeOf(PurchaseAnalyticsTracker.class);
        BeanDefinition definition16 = new BeanDefinition(rootKey, typeKey16, null, factory17, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition16, 0));
        SyncFactoryIndex factory18 = new SyncFactoryIndex(22);
        TypeKey typeKey17 = classFactory.typeOf(GooglePlayPurchaseStarter.class);
        BeanDefinition definition17 = new BeanDefinition(rootKey, typeKey17, null, factory18, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition17, 0));
        // DependencyFactory5 takes over here with indices 16 onward, sharing the class used by the
        // scoped helpers above. Those helpers use 0 to 7 and 12 to 15, and this method uses 16 to
        // 29.
        DependencyFactory5 factory19 = new DependencyFactory5(16);
        TypeKey typeKey18 = classFactory.typeOf(PurchaseFlowStarter.class);
        BeanDefinition definition18 = new BeanDefinition(rootKey, typeKey18, null, factory19, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition18, 0));
        DependencyFactory5 factory20 = new DependencyFactory5(17);
        TypeKey typeKey19 = classFactory.typeOf(SubscriptionDataSource.class);
        BeanDefinition definition19 = new BeanDefinition(rootKey, typeKey19, null, factory20, scopeKind, emptyList);
        registry.add(new LazySingleton(definition19, 0));
        DependencyFactory5 factory21 = new DependencyFactory5(19);
        TypeKey typeKey20 = classFactory.typeOf(SubscriptionStateCache.class);
        BeanDefinition definition20 = new BeanDefinition(rootKey, typeKey20, null, factory21, scopeKind, emptyList);
        registry.add(new LazySingleton(definition20, 0));
        DependencyFactory5 factory22 = new DependencyFactory5(20);
        TypeKey typeKey21 = classFactory.typeOf(PaywallConfigUseCase.class);
        BeanDefinition definition21 = new BeanDefinition(rootKey, typeKey21, null, factory22, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition21, 0));
        DependencyFactory5 factory23 = new DependencyFactory5(21);
        TypeKey typeKey22 = classFactory.typeOf(PaywallTrackingUseCase.class);
        BeanDefinition definition22 = new BeanDefinition(rootKey, typeKey22, null, factory23, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition22, 0));
        DependencyFactory5 factory24 = new DependencyFactory5(22);
        TypeKey typeKey23 = classFactory.typeOf(PaywallCloseUseCase.class);
        BeanDefinition definition23 = new BeanDefinition(rootKey, typeKey23, null, factory24, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition23, 0));
        DependencyFactory5 factory25 = new DependencyFactory5(23);
        TypeKey typeKey24 = classFactory.typeOf(PaywallAfterOnboardingUseCase.class);
        BeanDefinition definition24 = new BeanDefinition(rootKey, typeKey24, null, factory25, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition24, 0));
        DependencyFactory5 factory26 = new DependencyFactory5(24);
        TypeKey typeKey25 = classFactory.typeOf(MapEntryHolder.class);
        BeanDefinition definition25 = new BeanDefinition(rootKey, typeKey25, null, factory26, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition25, 0));
        DependencyFactory5 factory27 = new DependencyFactory5(25);
        TypeKey typeKey26 = classFactory.typeOf(PaywallTimeoutProvider.class);
        BeanDefinition definition26 = new BeanDefinition(rootKey, typeKey26, null, factory27, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition26, 0));
        DependencyFactory5 factory28 = new DependencyFactory5(27);
        TypeKey typeKey27 = classFactory.typeOf(SubscriptionStatusSource.class);
        BeanDefinition definition27 = new BeanDefinition(rootKey, typeKey27, null, factory28, scopeKind, emptyList);
        registry.add(new LazySingleton(definition27, 0));
        DependencyFactory5 factory29 = new DependencyFactory5(28);
        TypeKey typeKey28 = classFactory.typeOf(SubscriptionRestoreHandler.class);
        BeanDefinition definition28 = new BeanDefinition(rootKey, typeKey28, null, factory29, scopeKind, emptyList);
        registry.add(new LazySingleton(definition28, 0));
        DependencyFactory5 factory30 = new DependencyFactory5(29);
        TypeKey typeKey29 = classFactory.typeOf(SharedEventFlows.class);
        BeanDefinition definition29 = new BeanDefinition(rootKey, typeKey29, null, factory30, scopeKind, emptyList);
        registry.add(new LazySingleton(definition29, 0));
        // SyncFactoryIndex restarts from 1 for the next group. Together with the earlier entries,
        // indices 0 to 22 of SyncFactoryIndex are each used exactly once in this method.
        SyncFactoryIndex factory31 = new SyncFactoryIndex(1);
        TypeKey typeKey30 = classFactory.typeOf(SourceWrapper6.class);
        BeanDefinition definition30 = new BeanDefinition(rootKey, typeKey30, null, factory31, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition30, 0));
        SyncFactoryIndex factory32 = new SyncFactoryIndex(2);
        TypeKey typeKey31 = classFactory.typeOf(SourceWrapper7.class);
        BeanDefinition definition31 = new BeanDefinition(rootKey, typeKey31, null, factory32, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition31, 0));
        SyncFactoryIndex factory33 = new SyncFactoryIndex(3);
        TypeKey typeKey32 = classFactory.typeOf(SafeSuspendRunner2.class);
        BeanDefinition definition32 = new BeanDefinition(rootKey, typeKey32, null, factory33, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition32, 0));
        SyncFactoryIndex factory34 = new SyncFactoryIndex(4);
        TypeKey typeKey33 = classFactory.typeOf(SessionTokenStore.class);
        BeanDefinition definition33 = new BeanDefinition(rootKey, typeKey33, null, factory34, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition33, 0));
        // Resolver2 is registered here with the qualifier SubscriptionsSessionParticipant, and
        // again in kind 11 with SettingsSessionParticipant. Both use the root key and the same
        // type key, so the qualifier is what keeps the two bindings apart when both batches are
        // loaded into one registry.
        JobScope qualifier2 = new JobScope("SubscriptionsSessionParticipant");
        SyncFactoryIndex factory35 = new SyncFactoryIndex(5);
        TypeKey typeKey34 = classFactory.typeOf(Resolver2.class);
        BeanDefinition definition34 = new BeanDefinition(rootKey, typeKey34, qualifier2, factory35, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition34, 0));
        SyncFactoryIndex factory36 = new SyncFactoryIndex(6);
        TypeKey typeKey35 = classFactory.typeOf(PurchaseStatusSync.class);
        BeanDefinition definition35 = new BeanDefinition(rootKey, typeKey35, null, factory36, scopeKind2, emptyList);
        registry.add(new FactoryBinder(definition35, 0));
        SyncFactoryIndex factory37 = new SyncFactoryIndex(8);
        TypeKey typeKey36 = classFactory.typeOf(ProfileStatsCollector.class);
        // The last definition is passed with the registry to StringBuilderHelpers.registerCallback
        // rather than registry.add. Kind 11 ends the same way, so a new final root-level entry
        // should take over this call and the old one should move to a plain add.
        StringBuilderHelpers.registerCallback(new BeanDefinition(rootKey, typeKey36, null, factory37, scopeKind2, emptyList), registry);
        return Unit.INSTANCE;
    }

    /**
     * Reached from invoke kind 28. Sets bounds on the holder inside the draw context's region
     * buckets and then calls drawFrame. The bounds run from the origin to the current size, with
     * 20 added to the second dimension. The buckets' lock is taken first, and the saved position
     * is passed back to StringBuilderHelpers.resetAndSeek in a finally block.
     */
    private final Object drawOutlineRect(Object o) {
        // The argument is cast first to DrawScope and then to DrawContext, so it must be both.
        // Either failing cast throws ClassCastException before the lock is touched.
        DrawContext drawContext = (DrawContext) (DrawScope) o;
        // size.packedSize() holds two floats in one long. Shifting right by 32 and truncating to
        // int gives the bits of the upper float, which Float.intBitsToFloat turns back into a
        // float value.
        float value = Float.intBitsToFloat((int) (drawContext.size.packedSize() >> 32));
        // Masking with 0xffffffffL keeps the lower 32 bits, the second packed float, and 20 is
        // then added. For a packed size of 300 by 120, setBounds receives (0, 0, 300, 140).
        // packedSize() is called again here, so both halves assume the size is unchanged between
        // the two calls.
        float value2 = Float.intBitsToFloat((int) (drawContext.size.packedSize() & 0xffffffffL)) + 20;
        RegionBuckets buckets = drawContext.getRegionBuckets();
        // The buckets' current position is captured before anything is written, so the finally
        // block can hand it to resetAndSeek after setBounds and drawFrame, whether they return or
        // throw.
        long sizeIncludingSkip = buckets.position();
        // The lock is taken before the try. If lock() itself throws, the finally block and its
        // resetAndSeek call never run.
        buckets.getLock().lock();
        try {
            ((ValueHolder27) buckets.holder).setBounds(0.0f, 0.0f, value, value2, 1);
            // drawFrame runs after setBounds, so it sees the new bounds. Unit.INSTANCE is returned
            // inside the try, and the finally block still runs before the value reaches the
            // caller.
            drawContext.drawFrame();
            return Unit.INSTANCE;
        } finally {
            // Runs on both normal return and exception, passing the buckets and the position
            // captured before the lock to StringBuilderHelpers.resetAndSeek.
            StringBuilderHelpers.resetAndSeek(buckets, sizeIncludingSkip);
        }
    }

    /**
     * The single entry point Function1 requires. It switches on kind and casts the argument to the
     * type that branch expects. Registration branches return Unit.INSTANCE, kinds 1 and 10 return
     * a Boolean, kind 19 returns a String, and kind 0 returns a new SwipeState2.
     */
    @Override
    public final Object invoke(Object o) {
        // Kinds 2 to 9, 11 to 15 and 17 build their bindings inline. Kinds 16, 18, 21, 23 to 26
        // and 28 delegate to the private helpers above, and the binding helpers follow the same
        // construction pattern as the inline branches.
        switch (this.kind) {
            case 0:
                // Wraps the argument in a new SwipeState2. The argument must be an Integer or
                // null, otherwise the cast throws ClassCastException.
                return new SwipeState2((Integer) o);
            case 1: {
                ResultState state = (ResultState) o;
                // Returns true unless a non-null state carries code 2. A null state gives true,
                // code 2 gives false, and codes 0 or 3 give true. The null check comes first, so a
                // null argument never reaches the field read.
                return Boolean.valueOf(!(state != null && state.code == 2));
            }
            case 2: {
                // A scoped block with five airport-search types from AirportSearchFactory indices
                // 12 to 16, in order. The first four use registry.add, and
                // SearchAirportsResultsStore goes through ResourceAndStringUtils.registerListener.
                // Unlike the helpers, each type key is held in a named local before its
                // BeanDefinition is built.
                ModuleDsl dsl = (ModuleDsl) o;
                AirportSearchFactory factory1 = new AirportSearchFactory(12);
                StringValue3 scopeParent = dsl.scopeQualifier;
                InstanceScope scopeKind = InstanceScope.Scoped;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassFactory classFactory = ReflectionTypeFactory.factory;
                TypeKey typeKey = classFactory.typeOf(SearchAirportsFilterStore.class);
                BeanDefinition definition = new BeanDefinition(scopeParent, typeKey, null, factory1, scopeKind, emptyList);
                DefinitionHolder holder = new DefinitionHolder(definition);
                BindingRegistry registry = dsl.registry;
                registry.add(holder);
                AirportSearchFactory factory2 = new AirportSearchFactory(13);
                StringValue3 scopeParent3 = dsl.scopeQualifier;
                TypeKey typeKey1 = classFactory.typeOf(SearchAirportsGatesStore.class);
                BeanDefinition definition1 = new BeanDefinition(scopeParent3, typeKey1, null, factory2, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition1));
                AirportSearchFactory factory3 = new AirportSearchFactory(14);
                TypeKey typeKey2 = classFactory.typeOf(SearchAirportsGatesFilter.class);
                BeanDefinition definition2 = new BeanDefinition(scopeParent3, typeKey2, null, factory3, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition2));
                AirportSearchFactory factory4 = new AirportSearchFactory(15);
                // The gate-filter command handler's class is imported from pkg.c rather than the
                // feature's own commands package. Its type key is still built the same way and
                // shares the block's scope and lifetime.
                TypeKey typeKey3 = classFactory.typeOf(SearchAirportGateFilterGatesCommandHandler.class);
                BeanDefinition definition3 = new BeanDefinition(scopeParent3, typeKey3, null, factory4, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition3));
                AirportSearchFactory factory5 = new AirportSearchFactory(16);
                TypeKey typeKey4 = classFactory.typeOf(SearchAirportsResultsStore.class);
                ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, typeKey4, null, factory5, scopeKind, emptyList), registry);
                return Unit.INSTANCE;
            }
            case 3: {
                // Ten scoped airport-search types. AirportSearchFactory indices run 19 to 27 for
                // the first nine, then 18 for SearchAirportsCombinedStore, which is the entry
                // handed to registerListener. The index belongs to the type, not to its position
                // in the list.
                ModuleDsl dsl = (ModuleDsl) o;
                AirportSearchFactory factory1 = new AirportSearchFactory(19);
                StringValue3 scopeParent = dsl.scopeQualifier;
                InstanceScope scopeKind = InstanceScope.Scoped;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassFactory classFactory = ReflectionTypeFactory.factory;
                TypeKey typeKey = classFactory.typeOf(SearchAirportsStore.class);
                BeanDefinition definition = new BeanDefinition(scopeParent, typeKey, null, factory1, scopeKind, emptyList);
                DefinitionHolder holder = new DefinitionHolder(definition);
                BindingRegistry registry = dsl.registry;
                registry.add(holder);
                AirportSearchFactory factory2 = new AirportSearchFactory(20);
                StringValue3 scopeParent3 = dsl.scopeQualifier;
                TypeKey typeKey1 = classFactory.typeOf(SearchAirportsFavoritesStore.class);
                BeanDefinition definition1 = new BeanDefinition(scopeParent3, typeKey1, null, factory2, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition1));
                AirportSearchFactory factory3 = new AirportSearchFactory(21);
                TypeKey typeKey2 = classFactory.typeOf(SearchAirportsHistoryStore.class);
                BeanDefinition definition2 = new BeanDefinition(scopeParent3, typeKey2, null, factory3, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition2));
                AirportSearchFactory factory4 = new AirportSearchFactory(22);
                TypeKey typeKey3 = classFactory.typeOf(SearchAirportsStateStore.class);
                BeanDefinition definition3 = new BeanDefinition(scopeParent3, typeKey3, null, factory4, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition3));
                AirportSearchFactory factory5 = new AirportSearchFactory(23);
                TypeKey typeKey4 = classFactory.typeOf(SearchAirportsToggleFavoriteCommandHandler.class);
                BeanDefinition definition4 = new BeanDefinition(scopeParent3, typeKey4, null, factory5, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition4));
                AirportSearchFactory factory6 = new AirportSearchFactory(24);
                TypeKey typeKey5 = classFactory.typeOf(SearchAirportsListenFavoritesCommandHandler.class);
                BeanDefinition definition5 = new BeanDefinition(scopeParent3, typeKey5, null, factory6, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition5));
                AirportSearchFactory factory7 = new AirportSearchFactory(25);
                TypeKey typeKey6 = classFactory.typeOf(SearchAirportsListenStateMachineCommandHandler.class);
                BeanDefinition definition6 = new BeanDefinition(scopeParent3, typeKey6, null, factory7, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition6));
                AirportSearchFactory factory8 = new AirportSearchFactory(26);
                TypeKey typeKey7 = classFactory.typeOf(SearchAirportsLoadHistoryCommandHandler.class);
                BeanDefinition definition7 = new BeanDefinition(scopeParent3, typeKey7, null, factory8, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition7));
                AirportSearchFactory factory9 = new AirportSearchFactory(27);
                TypeKey typeKey8 = classFactory.typeOf(SearchAirportsSearchCommandHandler.class);
                BeanDefinition definition8 = new BeanDefinition(scopeParent3, typeKey8, null, factory9, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition8));
                AirportSearchFactory factory10 = new AirportSearchFactory(18);
                TypeKey typeKey9 = classFactory.typeOf(SearchAirportsCombinedStore.class);
                ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, typeKey9, null, factory10, scopeKind, emptyList), registry);
                return Unit.INSTANCE;
            }
            case 4: {
                // Five flight-part search types. The first two use AirportSearchFactory 28 and 29,
                // and the rest come from CaseFactory starting at 0. The last entry,
                // SearchFlightPartStore, goes through registerListener.
                ModuleDsl dsl = (ModuleDsl) o;
                AirportSearchFactory factory1 = new AirportSearchFactory(28);
                StringValue3 scopeParent = dsl.scopeQualifier;
                InstanceScope scopeKind = InstanceScope.Scoped;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassFactory classFactory = ReflectionTypeFactory.factory;
                TypeKey typeKey = classFactory.typeOf(SearchFlightPartStateStore.class);
                BeanDefinition definition = new BeanDefinition(scopeParent, typeKey, null, factory1, scopeKind, emptyList);
                DefinitionHolder holder = new DefinitionHolder(definition);
                BindingRegistry registry = dsl.registry;
                registry.add(holder);
                AirportSearchFactory factory2 = new AirportSearchFactory(29);
                StringValue3 scopeParent3 = dsl.scopeQualifier;
                TypeKey typeKey1 = classFactory.typeOf(SearchFlightPartFilterStore.class);
                BeanDefinition definition1 = new BeanDefinition(scopeParent3, typeKey1, null, factory2, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition1));
                // The factory class switches to CaseFactory, which has its own index space.
                // Indices 0 to 29 of CaseFactory are each used exactly once across kinds 4 to 9
                // and kind 11, so a new CaseFactory entry must pick its index with that whole
                // range in mind.
                CaseFactory factory3 = new CaseFactory(0);
                TypeKey typeKey2 = classFactory.typeOf(SearchFlightPartViewModel.class);
                BeanDefinition definition2 = new BeanDefinition(scopeParent3, typeKey2, null, factory3, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition2));
                CaseFactory factory4 = new CaseFactory(1);
                TypeKey typeKey3 = classFactory.typeOf(SearchFlightPartSearchCommandHandler.class);
                BeanDefinition definition3 = new BeanDefinition(scopeParent3, typeKey3, null, factory4, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition3));
                CaseFactory factory5 = new CaseFactory(2);
                TypeKey typeKey4 = classFactory.typeOf(SearchFlightPartStore.class);
                ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, typeKey4, null, factory5, scopeKind, emptyList), registry);
                return Unit.INSTANCE;
            }
            case 5: {
                // Six theme-selection types from CaseFactory indices 3 to 8 in order, with
                // SelectAppThemeCombinedStore as the registerListener entry. All six share the
                // builder's scope qualifier read into scopeParent and scopeParent3.
                ModuleDsl dsl = (ModuleDsl) o;
                CaseFactory factory1 = new CaseFactory(3);
                StringValue3 scopeParent = dsl.scopeQualifier;
                InstanceScope scopeKind = InstanceScope.Scoped;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassFactory classFactory = ReflectionTypeFactory.factory;
                TypeKey typeKey = classFactory.typeOf(SelectAppThemeStateStore.class);
                BeanDefinition definition = new BeanDefinition(scopeParent, typeKey, null, factory1, scopeKind, emptyList);
                DefinitionHolder holder = new DefinitionHolder(definition);
                BindingRegistry registry = dsl.registry;
                registry.add(holder);
                CaseFactory factory2 = new CaseFactory(4);
                StringValue3 scopeParent3 = dsl.scopeQualifier;
                TypeKey typeKey1 = classFactory.typeOf(NodeListFactory.class);
                BeanDefinition definition1 = new BeanDefinition(scopeParent3, typeKey1, null, factory2, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition1));
                CaseFactory factory3 = new CaseFactory(5);
                TypeKey typeKey2 = classFactory.typeOf(SelectAppThemeHandler.class);
                BeanDefinition definition2 = new BeanDefinition(scopeParent3, typeKey2, null, factory3, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition2));
                CaseFactory factory4 = new CaseFactory(6);
                TypeKey typeKey3 = classFactory.typeOf(SelectAppThemeSubscribeToThemeCommandHandler.class);
                BeanDefinition definition3 = new BeanDefinition(scopeParent3, typeKey3, null, factory4, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition3));
                CaseFactory factory5 = new CaseFactory(7);
                TypeKey typeKey4 = classFactory.typeOf(SelectAppThemeUpdateThemeCommandHandler.class);
                BeanDefinition definition4 = new BeanDefinition(scopeParent3, typeKey4, null, factory5, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition4));
                CaseFactory factory6 = new CaseFactory(8);
                TypeKey typeKey5 = classFactory.typeOf(SelectAppThemeCombinedStore.class);
                ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, typeKey5, null, factory6, scopeKind, emptyList), registry);
                return Unit.INSTANCE;
            }
            case 6: {
                // Five calendar-selection types from CaseFactory indices 9 to 13.
                // CalendarSelectFeature is the last entry and the one passed to registerListener.
                ModuleDsl dsl = (ModuleDsl) o;
                CaseFactory factory1 = new CaseFactory(9);
                StringValue3 scopeParent = dsl.scopeQualifier;
                InstanceScope scopeKind = InstanceScope.Scoped;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassFactory classFactory = ReflectionTypeFactory.factory;
                TypeKey typeKey = classFactory.typeOf(SelectCalendarStore.class);
                BeanDefinition definition = new BeanDefinition(scopeParent, typeKey, null, factory1, scopeKind, emptyList);
                DefinitionHolder holder = new DefinitionHolder(definition);
                BindingRegistry registry = dsl.registry;
                registry.add(holder);
                CaseFactory factory2 = new CaseFactory(10);
                StringValue3 scopeParent3 = dsl.scopeQualifier;
                TypeKey typeKey1 = classFactory.typeOf(CalendarSyncTitleFactory.class);
                BeanDefinition definition1 = new BeanDefinition(scopeParent3, typeKey1, null, factory2, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition1));
                CaseFactory factory3 = new CaseFactory(11);
                TypeKey typeKey2 = classFactory.typeOf(CalendarSyncState.class);
                BeanDefinition definition2 = new BeanDefinition(scopeParent3, typeKey2, null, factory3, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition2));
                CaseFactory factory4 = new CaseFactory(12);
                TypeKey typeKey3 = classFactory.typeOf(SelectCalendarLoadCalendarsCommandHandler.class);
                BeanDefinition definition3 = new BeanDefinition(scopeParent3, typeKey3, null, factory4, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition3));
                CaseFactory factory5 = new CaseFactory(13);
                TypeKey typeKey4 = classFactory.typeOf(CalendarSelectFeature.class);
                ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, typeKey4, null, factory5, scopeKind, emptyList), registry);
                return Unit.INSTANCE;
            }
            case 7: {
                // Seven currency-selection types from CaseFactory indices 14 to 20. The first type
                // key is ValueHolder5, and SelectCurrencyCombinedStore is the entry handed to
                // registerListener.
                ModuleDsl dsl = (ModuleDsl) o;
                CaseFactory factory1 = new CaseFactory(14);
                StringValue3 scopeParent = dsl.scopeQualifier;
                InstanceScope scopeKind = InstanceScope.Scoped;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassFactory classFactory = ReflectionTypeFactory.factory;
                TypeKey typeKey = classFactory.typeOf(ValueHolder5.class);
                BeanDefinition definition = new BeanDefinition(scopeParent, typeKey, null, factory1, scopeKind, emptyList);
                DefinitionHolder holder = new DefinitionHolder(definition);
                BindingRegistry registry = dsl.registry;
                registry.add(holder);
                CaseFactory factory2 = new CaseFactory(15);
                StringValue3 scopeParent3 = dsl.scopeQualifier;
                TypeKey typeKey1 = classFactory.typeOf(SelectCurrencyStore.class);
                BeanDefinition definition1 = new BeanDefinition(scopeParent3, typeKey1, null, factory2, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition1));
                CaseFactory factory3 = new CaseFactory(16);
                TypeKey typeKey2 = classFactory.typeOf(SelectCurrencyLoadDataCommandHandler.class);
                BeanDefinition definition2 = new BeanDefinition(scopeParent3, typeKey2, null, factory3, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition2));
                CaseFactory factory4 = new CaseFactory(17);
                TypeKey typeKey3 = classFactory.typeOf(SelectCurrencyFilterCommandHandler.class);
                BeanDefinition definition3 = new BeanDefinition(scopeParent3, typeKey3, null, factory4, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition3));
                CaseFactory factory5 = new CaseFactory(18);
                TypeKey typeKey4 = classFactory.typeOf(SelectCurrencySaveCommandHandler.class);
                BeanDefinition definition4 = new BeanDefinition(scopeParent3, typeKey4, null, factory5, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition4));
                CaseFactory factory6 = new CaseFactory(19);
                TypeKey typeKey5 = classFactory.typeOf(SelectCurrencyFormatStore.class);
                BeanDefinition definition5 = new BeanDefinition(scopeParent3, typeKey5, null, factory6, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition5));
                CaseFactory factory7 = new CaseFactory(20);
                TypeKey typeKey6 = classFactory.typeOf(SelectCurrencyCombinedStore.class);
                ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, typeKey6, null, factory7, scopeKind, emptyList), registry);
                return Unit.INSTANCE;
            }
            case 8: {
                // Five tip-category types from CaseFactory indices 21 to 25, ending with
                // TipCategoryFeature through registerListener.
                ModuleDsl dsl = (ModuleDsl) o;
                CaseFactory factory1 = new CaseFactory(21);
                StringValue3 scopeParent = dsl.scopeQualifier;
                InstanceScope scopeKind = InstanceScope.Scoped;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassFactory classFactory = ReflectionTypeFactory.factory;
                TypeKey typeKey = classFactory.typeOf(SessionEventHandler.class);
                BeanDefinition definition = new BeanDefinition(scopeParent, typeKey, null, factory1, scopeKind, emptyList);
                DefinitionHolder holder = new DefinitionHolder(definition);
                BindingRegistry registry = dsl.registry;
                registry.add(holder);
                CaseFactory factory2 = new CaseFactory(22);
                StringValue3 scopeParent3 = dsl.scopeQualifier;
                TypeKey typeKey1 = classFactory.typeOf(SearchListBuilder.class);
                BeanDefinition definition1 = new BeanDefinition(scopeParent3, typeKey1, null, factory2, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition1));
                CaseFactory factory3 = new CaseFactory(23);
                TypeKey typeKey2 = classFactory.typeOf(TipCategoryStore.class);
                BeanDefinition definition2 = new BeanDefinition(scopeParent3, typeKey2, null, factory3, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition2));
                CaseFactory factory4 = new CaseFactory(24);
                TypeKey typeKey3 = classFactory.typeOf(SelectTipCategoryFilterCommandHandler.class);
                BeanDefinition definition3 = new BeanDefinition(scopeParent3, typeKey3, null, factory4, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition3));
                CaseFactory factory5 = new CaseFactory(25);
                TypeKey typeKey4 = classFactory.typeOf(TipCategoryFeature.class);
                ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, typeKey4, null, factory5, scopeKind, emptyList), registry);
                return Unit.INSTANCE;
            }
            case 9: {
                // Two travel-status types from CaseFactory 26 and 27: the view model through
                // registry.add and the store through registerListener.
                ModuleDsl dsl = (ModuleDsl) o;
                CaseFactory factory1 = new CaseFactory(26);
                StringValue3 scopeParent = dsl.scopeQualifier;
                InstanceScope scopeKind = InstanceScope.Scoped;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassFactory classFactory = ReflectionTypeFactory.factory;
                TypeKey typeKey = classFactory.typeOf(TravelStatusViewModel.class);
                BeanDefinition definition = new BeanDefinition(scopeParent, typeKey, null, factory1, scopeKind, emptyList);
                DefinitionHolder holder = new DefinitionHolder(definition);
                BindingRegistry registry = dsl.registry;
                registry.add(holder);
                CaseFactory factory2 = new CaseFactory(27);
                StringValue3 scopeParent3 = dsl.scopeQualifier;
                TypeKey typeKey1 = classFactory.typeOf(TravelStatusStore.class);
                ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, typeKey1, null, factory2, scopeKind, emptyList), registry);
                return Unit.INSTANCE;
            }
            case 10:
                // Returns true only for a null argument. Any non-null value, whatever its type,
                // gives false, and no cast is attempted, so this kind never throws
                // ClassCastException.
                return Boolean.valueOf(o == null);
            case 11: {
                // A root-key batch shaped like registerAppServices. Twenty-four definitions are
                // keyed to SessionHolder4.ROOT_KEY, with Singleton entries wrapped in
                // LazySingleton and Factory entries in FactoryBinder. SettingsCaseFactory supplies
                // twenty-two of them. SettingsAlertsStore and SettingsLocationStore use
                // CaseFactory 28 and 29, and the final RetryingRequestHandler2 entry goes to
                // StringBuilderHelpers.registerCallback.
                BindingRegistry registry = (BindingRegistry) o;
                SettingsCaseFactory factory1 = new SettingsCaseFactory(8);
                InstanceScope scopeKind = InstanceScope.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassFactory classFactory = ReflectionTypeFactory.factory;
                TypeKey typeKey = classFactory.typeOf(Scheduler.class);
                JobScope rootKey = SessionHolder4.ROOT_KEY;
                BeanDefinition definition = new BeanDefinition(rootKey, typeKey, null, factory1, scopeKind, emptyList);
                registry.add(new LazySingleton(definition, 0));
                // SettingsCaseFactory indices here are not in registration order (8, then 0, 5, 6,
                // 7, 9 onward, then 1 to 4). Indices 0 to 21 are each used once in this branch,
                // and 23 to 29 are used by kind 13.
                SettingsCaseFactory factory2 = new SettingsCaseFactory(0);
                InstanceScope scopeKind2 = InstanceScope.Factory;
                TypeKey typeKey1 = classFactory.typeOf(RetryingFlowCollector.class);
                BeanDefinition definition1 = new BeanDefinition(rootKey, typeKey1, null, factory2, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition1, 0));
                SettingsCaseFactory factory3 = new SettingsCaseFactory(5);
                TypeKey typeKey2 = classFactory.typeOf(RetryPolicy.class);
                BeanDefinition definition2 = new BeanDefinition(rootKey, typeKey2, null, factory3, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition2, 0));
                SettingsCaseFactory factory4 = new SettingsCaseFactory(6);
                TypeKey typeKey3 = classFactory.typeOf(RetryingRequestHandler.class);
                BeanDefinition definition3 = new BeanDefinition(rootKey, typeKey3, null, factory4, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition3, 0));
                SettingsCaseFactory factory5 = new SettingsCaseFactory(7);
                TypeKey typeKey4 = classFactory.typeOf(UserPreferencesRepository.class);
                BeanDefinition definition4 = new BeanDefinition(rootKey, typeKey4, null, factory5, scopeKind, emptyList);
                registry.add(new LazySingleton(definition4, 0));
                SettingsCaseFactory factory6 = new SettingsCaseFactory(9);
                TypeKey typeKey5 = classFactory.typeOf(FlightDataSource.class);
                BeanDefinition definition5 = new BeanDefinition(rootKey, typeKey5, null, factory6, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition5, 0));
                SettingsCaseFactory factory7 = new SettingsCaseFactory(10);
                TypeKey typeKey6 = classFactory.typeOf(FlightRemoteSource.class);
                BeanDefinition definition6 = new BeanDefinition(rootKey, typeKey6, null, factory7, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition6, 0));
                SettingsCaseFactory factory8 = new SettingsCaseFactory(11);
                TypeKey typeKey7 = classFactory.typeOf(FlightLocalSource.class);
                BeanDefinition definition7 = new BeanDefinition(rootKey, typeKey7, null, factory8, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition7, 0));
                SettingsCaseFactory factory9 = new SettingsCaseFactory(12);
                TypeKey typeKey8 = classFactory.typeOf(FlightSearchHistory.class);
                BeanDefinition definition8 = new BeanDefinition(rootKey, typeKey8, null, factory9, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition8, 0));
                SettingsCaseFactory factory10 = new SettingsCaseFactory(13);
                TypeKey typeKey9 = classFactory.typeOf(FlightStatusFetcher.class);
                BeanDefinition definition9 = new BeanDefinition(rootKey, typeKey9, null, factory10, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition9, 0));
                SettingsCaseFactory factory11 = new SettingsCaseFactory(14);
                TypeKey typeKey10 = classFactory.typeOf(SourceHolder15.class);
                BeanDefinition definition10 = new BeanDefinition(rootKey, typeKey10, null, factory11, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition10, 0));
                SettingsCaseFactory factory12 = new SettingsCaseFactory(15);
                TypeKey typeKey11 = classFactory.typeOf(SettingsCacheStore.class);
                BeanDefinition definition11 = new BeanDefinition(rootKey, typeKey11, null, factory12, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition11, 0));
                SettingsCaseFactory factory13 = new SettingsCaseFactory(16);
                TypeKey typeKey12 = classFactory.typeOf(SingleValueHolder.class);
                BeanDefinition definition12 = new BeanDefinition(rootKey, typeKey12, null, factory13, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition12, 0));
                // SettingsSessionParticipant keeps this Resolver2 binding apart from the
                // SubscriptionsSessionParticipant one in registerAppServices. It is the only
                // non-null qualifier in this branch.
                JobScope qualifier1 = new JobScope("SettingsSessionParticipant");
                SettingsCaseFactory factory14 = new SettingsCaseFactory(17);
                TypeKey typeKey13 = classFactory.typeOf(Resolver2.class);
                BeanDefinition definition13 = new BeanDefinition(rootKey, typeKey13, qualifier1, factory14, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition13, 0));
                SettingsCaseFactory factory15 = new SettingsCaseFactory(18);
                TypeKey typeKey14 = classFactory.typeOf(ExactAlarmChecker.class);
                BeanDefinition definition14 = new BeanDefinition(rootKey, typeKey14, null, factory15, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition14, 0));
                SettingsCaseFactory factory16 = new SettingsCaseFactory(19);
                TypeKey typeKey15 = classFactory.typeOf(SettingsNotificationStore.class);
                BeanDefinition definition15 = new BeanDefinition(rootKey, typeKey15, null, factory16, scopeKind, emptyList);
                registry.add(new LazySingleton(definition15, 0));
                SettingsCaseFactory factory17 = new SettingsCaseFactory(20);
                TypeKey typeKey16 = classFactory.typeOf(FlightNotificationSettingsHolder.class);
                BeanDefinition definition16 = new BeanDefinition(rootKey, typeKey16, null, factory17, scopeKind, emptyList);
                registry.add(new LazySingleton(definition16, 0));
                SettingsCaseFactory factory18 = new SettingsCaseFactory(21);
                TypeKey typeKey17 = classFactory.typeOf(NotificationPreferencesStore.class);
                BeanDefinition definition17 = new BeanDefinition(rootKey, typeKey17, null, factory18, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition17, 0));
                // These two entries take CaseFactory indices 28 and 29, the top of that factory's
                // range after kinds 4 to 9. They stay Factory-scoped and wrapped in FactoryBinder
                // like their neighbours.
                CaseFactory factory19 = new CaseFactory(28);
                TypeKey typeKey18 = classFactory.typeOf(SettingsAlertsStore.class);
                BeanDefinition definition18 = new BeanDefinition(rootKey, typeKey18, null, factory19, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition18, 0));
                CaseFactory factory20 = new CaseFactory(29);
                TypeKey typeKey19 = classFactory.typeOf(SettingsLocationStore.class);
                BeanDefinition definition19 = new BeanDefinition(rootKey, typeKey19, null, factory20, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition19, 0));
                SettingsCaseFactory factory21 = new SettingsCaseFactory(1);
                TypeKey typeKey20 = classFactory.typeOf(SettingsPaywallStore.class);
                BeanDefinition definition20 = new BeanDefinition(rootKey, typeKey20, null, factory21, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition20, 0));
                SettingsCaseFactory factory22 = new SettingsCaseFactory(2);
                TypeKey typeKey21 = classFactory.typeOf(SettingsBillingStore.class);
                BeanDefinition definition21 = new BeanDefinition(rootKey, typeKey21, null, factory22, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition21, 0));
                SettingsCaseFactory factory23 = new SettingsCaseFactory(3);
                TypeKey typeKey22 = classFactory.typeOf(SettingsSyncStore.class);
                BeanDefinition definition22 = new BeanDefinition(rootKey, typeKey22, null, factory23, scopeKind2, emptyList);
                registry.add(new FactoryBinder(definition22, 0));
                SettingsCaseFactory factory24 = new SettingsCaseFactory(4);
                TypeKey typeKey23 = classFactory.typeOf(RetryingRequestHandler2.class);
                // Ends like registerAppServices: the final definition goes to
                // StringBuilderHelpers.registerCallback with the registry instead of registry.add.
                StringBuilderHelpers.registerCallback(new BeanDefinition(rootKey, typeKey23, null, factory24, scopeKind2, emptyList), registry);
                return Unit.INSTANCE;
            }
            case 12: {
                BindingRegistry registry = (BindingRegistry) o;
                // Passes a new ModuleInitializer of kind 13, together with the registry, to
                // CoroutineLauncher.launch. That makes the settings-tab scoped block in kind 13
                // the function given to that call. A new instance is needed because kind is fixed
                // per instance.
                CoroutineLauncher.launch(registry, new ModuleInitializer(13));
                IndexedFactory factory1 = new IndexedFactory(11);
                InstanceScope scopeKind = InstanceScope.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassFactory classFactory = ReflectionTypeFactory.factory;
                TypeKey typeKey = classFactory.typeOf(SearchResultLoader.class);
                JobScope rootKey = SessionHolder4.ROOT_KEY;
                // SearchResultLoader is a root-key singleton. Its LazySingleton is kept in a local
                // so the same object can be registered a second time below.
                BeanDefinition definition = new BeanDefinition(rootKey, typeKey, null, factory1, scopeKind, emptyList);
                LazySingleton lazySingleton1 = new LazySingleton(definition, 0);
                registry.add(lazySingleton1);
                // The same singleton is also bound under a second type.
                TypeKey typeKey1 = classFactory.typeOf(ComponentMarker2.class);
                // ComponentMarker2's type key is appended to the definition's extraTypes, so the
                // definition itself records the extra type and not only the registry.
                definition.extraTypes.add(typeKey1);
                // The key is the class name from ClassNameCache, then "::", then the root key's
                // string form. The same lazySingleton1 object is stored, so both type keys lead to
                // one wrapper rather than two.
                registry.addNamed(ClassNameCache.getClassName(typeKey1) + "::" + rootKey, lazySingleton1);
                return Unit.INSTANCE;
            }
            case 13: {
                // The scoped settings-tab block, which kind 12 hands to CoroutineLauncher.launch.
                // Its twenty-five definitions mix IndexedFactory and SettingsCaseFactory indices,
                // and the last, SettingsTabsStoreWrapper, goes through
                // ResourceAndStringUtils.registerListener.
                ModuleDsl dsl = (ModuleDsl) o;
                IndexedFactory factory1 = new IndexedFactory(12);
                StringValue3 scopeParent = dsl.scopeQualifier;
                InstanceScope scopeKind = InstanceScope.Scoped;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassFactory classFactory = ReflectionTypeFactory.factory;
                TypeKey typeKey = classFactory.typeOf(UserContext.class);
                BeanDefinition definition = new BeanDefinition(scopeParent, typeKey, null, factory1, scopeKind, emptyList);
                DefinitionHolder holder = new DefinitionHolder(definition);
                BindingRegistry registry = dsl.registry;
                registry.add(holder);
                SettingsCaseFactory factory2 = new SettingsCaseFactory(27);
                StringValue3 scopeParent3 = dsl.scopeQualifier;
                TypeKey typeKey1 = classFactory.typeOf(SettingsScreenFactory.class);
                BeanDefinition definition1 = new BeanDefinition(scopeParent3, typeKey1, null, factory2, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition1));
                // IndexedFactory indices 0 to 18 are each used exactly once across kinds 12 and
                // 13. Index 11 belongs to SearchResultLoader in kind 12, and index 12 to
                // UserContext above, which is why the sequence here skips from 10 to 13.
                IndexedFactory factory3 = new IndexedFactory(3);
                TypeKey typeKey2 = classFactory.typeOf(DensityScale.class);
                BeanDefinition definition2 = new BeanDefinition(scopeParent3, typeKey2, null, factory3, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition2));
                IndexedFactory factory4 = new IndexedFactory(4);
                TypeKey typeKey3 = classFactory.typeOf(SettingsTabFeature.class);
                BeanDefinition definition3 = new BeanDefinition(scopeParent3, typeKey3, null, factory4, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition3));
                IndexedFactory factory5 = new IndexedFactory(5);
                TypeKey typeKey4 = classFactory.typeOf(SettingsTabViewModel.class);
                BeanDefinition definition4 = new BeanDefinition(scopeParent3, typeKey4, null, factory5, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition4));
                IndexedFactory factory6 = new IndexedFactory(6);
                TypeKey typeKey5 = classFactory.typeOf(SettingsTabsStore.class);
                BeanDefinition definition5 = new BeanDefinition(scopeParent3, typeKey5, null, factory6, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition5));
                IndexedFactory factory7 = new IndexedFactory(7);
                TypeKey typeKey6 = classFactory.typeOf(SettingsTabsSubscribeUserProfileCommandHandler.class);
                BeanDefinition definition6 = new BeanDefinition(scopeParent3, typeKey6, null, factory7, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition6));
                IndexedFactory factory8 = new IndexedFactory(8);
                TypeKey typeKey7 = classFactory.typeOf(SettingsTabsLoadMapsStatsCommandHandler.class);
                BeanDefinition definition7 = new BeanDefinition(scopeParent3, typeKey7, null, factory8, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition7));
                IndexedFactory factory9 = new IndexedFactory(9);
                TypeKey typeKey8 = classFactory.typeOf(SettingsTabsMarkTooltipShownCommandHandler.class);
                BeanDefinition definition8 = new BeanDefinition(scopeParent3, typeKey8, null, factory9, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition8));
                IndexedFactory factory10 = new IndexedFactory(10);
                TypeKey typeKey9 = classFactory.typeOf(SettingsTabsUpdateTabDataCommandHandler.class);
                BeanDefinition definition9 = new BeanDefinition(scopeParent3, typeKey9, null, factory10, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition9));
                IndexedFactory factory11 = new IndexedFactory(13);
                TypeKey typeKey10 = classFactory.typeOf(SettingsTabsSubscribeTabOpenedCommandHandler.class);
                BeanDefinition definition10 = new BeanDefinition(scopeParent3, typeKey10, null, factory11, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition10));
                IndexedFactory factory12 = new IndexedFactory(14);
                TypeKey typeKey11 = classFactory.typeOf(SettingsTabsLoadUserStatisticsCommandHandler.class);
                BeanDefinition definition11 = new BeanDefinition(scopeParent3, typeKey11, null, factory12, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition11));
                IndexedFactory factory13 = new IndexedFactory(15);
                TypeKey typeKey12 = classFactory.typeOf(SettingsTabsSubscribeSignInCommandHandler.class);
                BeanDefinition definition12 = new BeanDefinition(scopeParent3, typeKey12, null, factory13, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition12));
                IndexedFactory factory14 = new IndexedFactory(16);
                TypeKey typeKey13 = classFactory.typeOf(SettingsTabsPrepareLogFileCommandHandler.class);
                BeanDefinition definition13 = new BeanDefinition(scopeParent3, typeKey13, null, factory14, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition13));
                IndexedFactory factory15 = new IndexedFactory(17);
                TypeKey typeKey14 = classFactory.typeOf(SettingsTabsExportUserDataCommandHandler.class);
                BeanDefinition definition14 = new BeanDefinition(scopeParent3, typeKey14, null, factory15, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition14));
                IndexedFactory factory16 = new IndexedFactory(18);
                TypeKey typeKey15 = classFactory.typeOf(SettingsTabsSubscribeToDataExportEnabledCommandHandler.class);
                BeanDefinition definition15 = new BeanDefinition(scopeParent3, typeKey15, null, factory16, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition15));
                // From here through the sync-alerts handler the entries use SettingsCaseFactory 23
                // to 26, 28 and 29; 27 was used for SettingsScreenFactory near the top.
                // IndexedFactory resumes with 0 to 2 for the final three entries.
                SettingsCaseFactory factory17 = new SettingsCaseFactory(23);
                TypeKey typeKey16 = classFactory.typeOf(SettingsTabsSubscribeToReferralEnabledCommandHandler.class);
                BeanDefinition definition16 = new BeanDefinition(scopeParent3, typeKey16, null, factory17, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition16));
                SettingsCaseFactory factory18 = new SettingsCaseFactory(24);
                TypeKey typeKey17 = classFactory.typeOf(SettingsTabsLoadProfileBannerCommandHandler.class);
                BeanDefinition definition17 = new BeanDefinition(scopeParent3, typeKey17, null, factory18, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition17));
                SettingsCaseFactory factory19 = new SettingsCaseFactory(25);
                TypeKey typeKey18 = classFactory.typeOf(SettingsTabsDismissProfileBannerCommandHandler.class);
                BeanDefinition definition18 = new BeanDefinition(scopeParent3, typeKey18, null, factory19, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition18));
                SettingsCaseFactory factory20 = new SettingsCaseFactory(26);
                TypeKey typeKey19 = classFactory.typeOf(SettingsTabsSubscribeToFlightCompensationsEnabledCommandHandler.class);
                BeanDefinition definition19 = new BeanDefinition(scopeParent3, typeKey19, null, factory20, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition19));
                SettingsCaseFactory factory21 = new SettingsCaseFactory(28);
                TypeKey typeKey20 = classFactory.typeOf(SettingsTabsLoadUserAlertsCommandHandler.class);
                BeanDefinition definition20 = new BeanDefinition(scopeParent3, typeKey20, null, factory21, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition20));
                SettingsCaseFactory factory22 = new SettingsCaseFactory(29);
                TypeKey typeKey21 = classFactory.typeOf(SettingsTabsSyncUserAlertsCommandHandler.class);
                BeanDefinition definition21 = new BeanDefinition(scopeParent3, typeKey21, null, factory22, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition21));
                IndexedFactory factory23 = new IndexedFactory(0);
                TypeKey typeKey22 = classFactory.typeOf(SettingsTabsSubscribeToScreenLifecycleCommandHandler.class);
                BeanDefinition definition22 = new BeanDefinition(scopeParent3, typeKey22, null, factory23, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition22));
                IndexedFactory factory24 = new IndexedFactory(1);
                TypeKey typeKey23 = classFactory.typeOf(SettingsTabsSubscribeToFoldableExpandedCommandHandler.class);
                BeanDefinition definition23 = new BeanDefinition(scopeParent3, typeKey23, null, factory24, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition23));
                IndexedFactory factory25 = new IndexedFactory(2);
                TypeKey typeKey24 = classFactory.typeOf(SettingsTabsStoreWrapper.class);
                // SettingsTabsStoreWrapper, from IndexedFactory 2, is the last entry and therefore
                // the one passed to registerListener rather than added directly.
                ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, typeKey24, null, factory25, scopeKind, emptyList), registry);
                return Unit.INSTANCE;
            }
            case 14: {
                // A scoped share-flight block with twelve types. IndexedFactory supplies 20 to 29
                // for ten of them, and the two last-page handlers use ShareFlightCommandFactory 0
                // and 1. ShareFlightCombinedImagesStore, from IndexedFactory 25, is the
                // registerListener entry.
                ModuleDsl dsl = (ModuleDsl) o;
                IndexedFactory factory1 = new IndexedFactory(23);
                StringValue3 scopeParent = dsl.scopeQualifier;
                InstanceScope scopeKind = InstanceScope.Scoped;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassFactory classFactory = ReflectionTypeFactory.factory;
                TypeKey typeKey = classFactory.typeOf(ShareFlightStateStore.class);
                BeanDefinition definition = new BeanDefinition(scopeParent, typeKey, null, factory1, scopeKind, emptyList);
                DefinitionHolder holder = new DefinitionHolder(definition);
                BindingRegistry registry = dsl.registry;
                registry.add(holder);
                IndexedFactory factory2 = new IndexedFactory(26);
                StringValue3 scopeParent3 = dsl.scopeQualifier;
                TypeKey typeKey1 = classFactory.typeOf(BoardingPassShareStore.class);
                BeanDefinition definition1 = new BeanDefinition(scopeParent3, typeKey1, null, factory2, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition1));
                IndexedFactory factory3 = new IndexedFactory(27);
                TypeKey typeKey2 = classFactory.typeOf(ShareFlightPreviewStore.class);
                BeanDefinition definition2 = new BeanDefinition(scopeParent3, typeKey2, null, factory3, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition2));
                IndexedFactory factory4 = new IndexedFactory(28);
                TypeKey typeKey3 = classFactory.typeOf(ShareFlightCreateShareTextCommandHandler.class);
                BeanDefinition definition3 = new BeanDefinition(scopeParent3, typeKey3, null, factory4, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition3));
                IndexedFactory factory5 = new IndexedFactory(29);
                TypeKey typeKey4 = classFactory.typeOf(ShareFlightCreateShareLinkCommandHandler.class);
                BeanDefinition definition4 = new BeanDefinition(scopeParent3, typeKey4, null, factory5, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition4));
                ShareFlightCommandFactory factory6 = new ShareFlightCommandFactory(0);
                TypeKey typeKey5 = classFactory.typeOf(ShareFlightLoadLastPageCommandHandler.class);
                BeanDefinition definition5 = new BeanDefinition(scopeParent3, typeKey5, null, factory6, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition5));
                ShareFlightCommandFactory factory7 = new ShareFlightCommandFactory(1);
                TypeKey typeKey6 = classFactory.typeOf(ShareFlightUpdateLastPageCommandHandler.class);
                BeanDefinition definition6 = new BeanDefinition(scopeParent3, typeKey6, null, factory7, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition6));
                IndexedFactory factory8 = new IndexedFactory(20);
                TypeKey typeKey7 = classFactory.typeOf(ShareFlightSaveCombinedImagesCommandHandler.class);
                BeanDefinition definition7 = new BeanDefinition(scopeParent3, typeKey7, null, factory8, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition7));
                IndexedFactory factory9 = new IndexedFactory(21);
                TypeKey typeKey8 = classFactory.typeOf(ShareFlightSaveImagesCommandHandler.class);
                BeanDefinition definition8 = new BeanDefinition(scopeParent3, typeKey8, null, factory9, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition8));
                IndexedFactory factory10 = new IndexedFactory(22);
                TypeKey typeKey9 = classFactory.typeOf(ShareFlightSaveBoardingPassInstagramCommandHandler.class);
                BeanDefinition definition9 = new BeanDefinition(scopeParent3, typeKey9, null, factory10, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition9));
                IndexedFactory factory11 = new IndexedFactory(24);
                TypeKey typeKey10 = classFactory.typeOf(ShareFlightSaveBoardingPassOtherAppsCommandHandler.class);
                BeanDefinition definition10 = new BeanDefinition(scopeParent3, typeKey10, null, factory11, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition10));
                IndexedFactory factory12 = new IndexedFactory(25);
                TypeKey typeKey11 = classFactory.typeOf(ShareFlightCombinedImagesStore.class);
                ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, typeKey11, null, factory12, scopeKind, emptyList), registry);
                return Unit.INSTANCE;
            }
            case 15: {
                ModuleDsl dsl = (ModuleDsl) o;
                // Seven share-flight-trip types from ShareFlightCommandFactory 2 to 8 in order,
                // with ShareFlightTripImageStore passed to registerListener. This class's other
                // ShareFlightCommandFactory indices sit in kind 14, kind 17 and the
                // share-with-family and sign-up helpers.
                ShareFlightCommandFactory factory1 = new ShareFlightCommandFactory(2);
                StringValue3 scopeParent = dsl.scopeQualifier;
                InstanceScope scopeKind = InstanceScope.Scoped;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassFactory classFactory = ReflectionTypeFactory.factory;
                TypeKey typeKey = classFactory.typeOf(ShareFlightTripStore.class);
                BeanDefinition definition = new BeanDefinition(scopeParent, typeKey, null, factory1, scopeKind, emptyList);
                DefinitionHolder holder = new DefinitionHolder(definition);
                BindingRegistry registry = dsl.registry;
                registry.add(holder);
                ShareFlightCommandFactory factory2 = new ShareFlightCommandFactory(3);
                StringValue3 scopeParent3 = dsl.scopeQualifier;
                TypeKey typeKey1 = classFactory.typeOf(ShareFlightTripViewModel.class);
                BeanDefinition definition1 = new BeanDefinition(scopeParent3, typeKey1, null, factory2, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition1));
                ShareFlightCommandFactory factory3 = new ShareFlightCommandFactory(4);
                TypeKey typeKey2 = classFactory.typeOf(ShareFlightTripEffectHandler.class);
                BeanDefinition definition2 = new BeanDefinition(scopeParent3, typeKey2, null, factory3, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition2));
                ShareFlightCommandFactory factory4 = new ShareFlightCommandFactory(5);
                TypeKey typeKey3 = classFactory.typeOf(ShareFlightTripShareTextBuilder.class);
                BeanDefinition definition3 = new BeanDefinition(scopeParent3, typeKey3, null, factory4, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition3));
                ShareFlightCommandFactory factory5 = new ShareFlightCommandFactory(6);
                TypeKey typeKey4 = classFactory.typeOf(ShareFlightTripPrepareCombinedShareDataCommandHandler.class);
                BeanDefinition definition4 = new BeanDefinition(scopeParent3, typeKey4, null, factory5, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition4));
                ShareFlightCommandFactory factory6 = new ShareFlightCommandFactory(7);
                TypeKey typeKey5 = classFactory.typeOf(ShareFlightTripSaveImagesCommandHandler.class);
                BeanDefinition definition5 = new BeanDefinition(scopeParent3, typeKey5, null, factory6, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition5));
                ShareFlightCommandFactory factory7 = new ShareFlightCommandFactory(8);
                TypeKey typeKey6 = classFactory.typeOf(ShareFlightTripImageStore.class);
                ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, typeKey6, null, factory7, scopeKind, emptyList), registry);
                return Unit.INSTANCE;
            }
            case 16:
                // Kind 16 delegates to registerShareWithFamilyModule with the same argument, which
                // must be a ModuleDsl.
                return registerShareWithFamilyModule(o);
            case 17: {
                ModuleDsl dsl = (ModuleDsl) o;
                // Six sign-in types from ShareFlightCommandFactory 22 to 27, ending with
                // StateHolder10 through registerListener. The email and Apple repository bindings
                // are added by kind 18 through registerSignUpModule.
                ShareFlightCommandFactory factory1 = new ShareFlightCommandFactory(22);
                StringValue3 scopeParent = dsl.scopeQualifier;
                InstanceScope scopeKind = InstanceScope.Scoped;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClassFactory classFactory = ReflectionTypeFactory.factory;
                TypeKey typeKey = classFactory.typeOf(GoogleAuthViewModel.class);
                BeanDefinition definition = new BeanDefinition(scopeParent, typeKey, null, factory1, scopeKind, emptyList);
                DefinitionHolder holder = new DefinitionHolder(definition);
                BindingRegistry registry = dsl.registry;
                registry.add(holder);
                ShareFlightCommandFactory factory2 = new ShareFlightCommandFactory(23);
                StringValue3 scopeParent3 = dsl.scopeQualifier;
                TypeKey typeKey1 = classFactory.typeOf(SignInOptionsBuilder.class);
                BeanDefinition definition1 = new BeanDefinition(scopeParent3, typeKey1, null, factory2, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition1));
                ShareFlightCommandFactory factory3 = new ShareFlightCommandFactory(24);
                TypeKey typeKey2 = classFactory.typeOf(SignUpStoreUpdate.class);
                BeanDefinition definition2 = new BeanDefinition(scopeParent3, typeKey2, null, factory3, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition2));
                ShareFlightCommandFactory factory4 = new ShareFlightCommandFactory(25);
                TypeKey typeKey3 = classFactory.typeOf(SignUpLaunchGoogleFlowCommandHandler.class);
                BeanDefinition definition3 = new BeanDefinition(scopeParent3, typeKey3, null, factory4, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition3));
                ShareFlightCommandFactory factory5 = new ShareFlightCommandFactory(26);
                TypeKey typeKey4 = classFactory.typeOf(SignUpLaunchAppleFlowCommandHandler.class);
                BeanDefinition definition4 = new BeanDefinition(scopeParent3, typeKey4, null, factory5, scopeKind, emptyList);
                registry.add(new DefinitionHolder(definition4));
                ShareFlightCommandFactory factory6 = new ShareFlightCommandFactory(27);
                TypeKey typeKey5 = classFactory.typeOf(StateHolder10.class);
                ResourceAndStringUtils.registerListener(new BeanDefinition(scopeParent3, typeKey5, null, factory6, scopeKind, emptyList), registry);
                return Unit.INSTANCE;
            }
            case 18:
                // Kind 18 delegates to registerSignUpModule, whose indices continue after this
                // branch's 27 with ShareFlightCommandFactory 28 and 29.
                return registerSignUpModule(o);
            case 19: {
                // Formats one byte as exactly two lowercase hex digits. The Byte is unboxed and
                // reboxed into a one-element argument array, so a null argument fails at
                // byteValue() with NullPointerException, and a non-Byte fails the cast.
                Object[] args = new Object[1];
                Byte b = (Byte) o;
                args[0] = Byte.valueOf(b.byteValue());
                // %02x zero-pads to width two. For a Byte argument, negative values print as their
                // unsigned two-digit form: 10 gives "0a", 127 gives "7f", -1 gives "ff" and -128
                // gives "80". Locale.ROOT keeps the output independent of the device locale, and
                // Arrays.copyOf supplies the one-element varargs array.
                return String.format(Locale.ROOT, "%02x", Arrays.copyOf(args, 1));
            }
            // Kinds 20 and 22 ignore the argument entirely and return Unit.INSTANCE, so any value,
            // including null, is accepted without a cast.
            case 20:
                return Unit.INSTANCE;
            case 21:
                // Kind 21 delegates to registerSmallFeatures, the two-definition scoped helper for
                // the screen view model and command store.
                return registerSmallFeatures(o);
            case 22:
                return Unit.INSTANCE;
            // Kinds 23 to 25 delegate to small scoped helpers built from DependencyFactory5, and
            // kind 26 delegates to the root-key batch in registerAppServices, which expects a
            // BindingRegistry rather than a ModuleDsl.
            case 23:
                return registerSingleModule(o);
            case 24:
                return registerSecondaryModule(o);
            case 25:
                return registerTertiaryModule(o);
            case 26:
                return registerAppServices(o);
            case 27:
                // Casts the argument to ScreenStore and passes it to StoreActions.clear, then
                // returns Unit. A non-ScreenStore argument throws ClassCastException before clear
                // runs.
                StoreActions.clear((ScreenStore) o);
                return Unit.INSTANCE;
            case 28:
                // Kind 28 runs the locked bounds-and-draw step in drawOutlineRect and returns its
                // Unit result.
                return drawOutlineRect(o);
            default: {
                // Any kind outside 0 to 28 reaches this branch. The argument is only cast to
                // AnimatedValue, so a null or AnimatedValue input returns Unit.INSTANCE, and any
                // other type throws ClassCastException.
                AnimatedValue animatedValue = (AnimatedValue) o;
                return Unit.INSTANCE;
            }
        }
    }
}
