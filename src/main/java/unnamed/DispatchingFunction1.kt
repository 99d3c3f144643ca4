/*
 * Packs many unrelated single-argument lambdas into one Function1, and the kind fixed at
 * construction selects the branch that invoke runs. Most branches are dependency-definition
 * bodies. Each one receives a ModuleDsl or a BindingRegistry and describes one type per step as a
 * BeanDefinition, built from a type descriptor and a numbered provider object. It then wraps that
 * definition according to its lifetime and adds it to the registry. The other branches do one
 * small job each: set notification flags, read fields of a Candidate2, release a resource, read
 * composition locals, draw with widened bounds, build an animator, wrap a map, pass the argument
 * through, or convert a four-item list. No state is kept between calls apart from kind, so each
 * caller only has to pass the argument type that its kind casts to.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import pkg.d.NotificationsPreferencesLoadDataCommandHandler
import pkg.d.NotificationsPreferencesProBannerCommandHandler
import pkg.d.NotificationsPreferencesSubscribeToUserProfileCommandHandler
import pkg.d.NotificationsPreferencesUpdateSettingsCommandHandler
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.store.commands.NewAirportMapLoadDataCommandHandler
import ru.obletro.byair.features.paywall.store.commands.PaywallV3AffiliateTimerCommandHandler
import ru.obletro.byair.features.paywall.store.commands.PaywallV3ExitWithDelayCommandHandler
import ru.obletro.byair.features.paywall.store.commands.PaywallV3LoadPricesCommandHandler
import ru.obletro.byair.features.paywall.store.commands.PaywallV3StartPaymentCommandHandler
import ru.obletro.byair.features.paywall.store.commands.PaywallV3UpdatePaywallShownCommandHandler
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanImportFlightsCommandHandler
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanProcessSharedFileCommandHandler
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanSubscribeToProfileCommandHandler
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanUploadFileCommandHandler
import ru.obletro.byair.features.rate_app.store.commands.RateAppHandleScreenOpenedFlowCommandHandler
import ru.obletro.byair.features.rate_app.store.commands.RateAppLaunchReviewFlowCommandHandler
import ru.obletro.byair.features.referral.store.commands.GenerateReferralLinkCommandHandler
import ru.obletro.byair.features.referral.store.commands.LoadReferralInfoCommandHandler
import ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands.NotificationsLoadDataCommandHandler
import ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands.NotificationsSyncDataCommandHandler
import ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands.NotificationsUpdateSettingsCommandHandler

// A single function object whose behaviour is chosen by [kind]; most kinds register DI definitions.
class DispatchingFunction1(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Gets its result by switching on kind and casting p1 to the type that branch expects. A p1 of
     * another type makes the cast throw ClassCastException, and a null p1 throws for every kind
     * except 28. Side-effect branches return Unit. The rest return the value they read or build,
     * and kind 16 can also return null.
     */
    override fun invoke(p1: Any?): Any? {
        // Kinds are matched exactly. Any value outside 0 to 28, negative values included, falls
        // into the else branch, which expects a list of at least four items.
        return when (kind) {
            // Kind 0 mutates the SettingsFlags argument in place and returns Unit rather than the
            // flags, so the caller keeps using its own reference. Every assignment is absolute, so
            // a second call leaves exactly the same state as the first.
            0 -> {
                val flags = p1 as SettingsFlags
                // Sound, badge and notifyEnabled end up true and vibrate ends up false, whatever
                // they held before.
                flags.sound = true
                flags.badge = true
                flags.vibrate = false
                flags.notifyEnabled = true
                Unit
            }
            1 -> {
                // Kind 1 adds five scoped definitions that share the module's parent as key, a
                // null qualifier and an empty list of secondary types. Each definition goes
                // through the same order of steps: make the provider, get the type descriptor,
                // build the BeanDefinition, then wrap and add it.
                val module = p1 as ModuleDsl
                // The provider numbers in this block run from 9 to 13, one per definition in
                // declaration order. The constructor argument is the only difference between these
                // ServiceModuleFactory instances as they are built here.
                val modelFactoryProvider = ServiceModuleFactory(9)
                val parent = module.parent
                // Every definition in this block is Scoped. By contrast, kinds 11 and 23 build
                // their definitions at the root with Singleton and Factory lifetimes.
                val scopedKind = InstanceScope.Scoped
                val secondaryTypes = EmptyList
                // The type factory is read once and reused for every descriptorOf call in the
                // block. Each call is given a concrete Java Class, so every descriptor names
                // exactly the class it was built from.
                val typeFactory = ReflectionTypeFactory.factory
                val modelFactoryType = typeFactory.descriptorOf(ModelFactory::class.java)
                // The third argument is the qualifier. It is null for every definition in this
                // file except the LifecycleDelegate in kind 11, which passes a Qualifier2.
                val modelFactoryDefinition = BeanDefinition(parent, modelFactoryType, null, modelFactoryProvider, scopedKind, secondaryTypes)
                // Across the whole file, the wrapper always follows the lifetime: Scoped
                // definitions go into DefinitionHolder, Singleton ones into LazySingleton and
                // Factory ones into FactoryBinder.
                val modelFactoryHolder = DefinitionHolder(modelFactoryDefinition)
                val registry = module.registry
                // Definitions are added one at a time in declaration order. This block adds four
                // of them before handing the fifth to registerListener.
                registry.add(modelFactoryHolder)
                val viewModelProvider = ServiceModuleFactory(10)
                // module.parent is read a second time here, and parentScope is the value used as
                // the key for every later definition in the block.
                val parentScope = module.parent
                val viewModelType = typeFactory.descriptorOf(RequestKeySelectViewModel::class.java)
                val viewModelDefinition = BeanDefinition(parentScope, viewModelType, null, viewModelProvider, scopedKind, secondaryTypes)
                val viewModelHolder = DefinitionHolder(viewModelDefinition)
                registry.add(viewModelHolder)
                val reducerProvider = ServiceModuleFactory(11)
                val reducerType = typeFactory.descriptorOf(AirportMapReducer::class.java)
                val reducerDefinition = BeanDefinition(parentScope, reducerType, null, reducerProvider, scopedKind, secondaryTypes)
                val reducerHolder = DefinitionHolder(reducerDefinition)
                registry.add(reducerHolder)
                val loadDataHandlerProvider = ServiceModuleFactory(12)
                val loadDataHandlerType = typeFactory.descriptorOf(NewAirportMapLoadDataCommandHandler::class.java)
                val loadDataHandlerDefinition = BeanDefinition(parentScope, loadDataHandlerType, null, loadDataHandlerProvider, scopedKind, secondaryTypes)
                val loadDataHandlerHolder = DefinitionHolder(loadDataHandlerDefinition)
                registry.add(loadDataHandlerHolder)
                val storeHolderProvider = ServiceModuleFactory(13)
                val storeHolderType = typeFactory.descriptorOf(AirportMapStoreHolder::class.java)
                val storeHolderDefinition = BeanDefinition(parentScope, storeHolderType, null, storeHolderProvider, scopedKind, secondaryTypes)
                // The AirportMapStoreHolder definition is not wrapped or added here; it is passed
                // together with the registry to ResourceAndStringUtils.registerListener. Every
                // ModuleDsl branch ends this way, while the root branches 11 and 23 end with
                // StringBuilderHelpers.registerCallback instead. Moving a definition into or out
                // of the last position therefore changes which of these paths it takes.
                ResourceAndStringUtils.registerListener(storeHolderDefinition, registry)
                // Returns Unit, because the changes made to the registry are the whole effect of
                // this branch.
                Unit
            }
            2 -> {
                // Kinds 2 to 8 each read a Candidate2 and return one value from it. None of them
                // changes the candidate.
                val candidate = p1 as Candidate2
                // Kinds 2 and 3 each call CandidateResolver.resolve on their own. Using both kinds
                // on one candidate therefore resolves it twice, keeping only the first component
                // of the result the first time and only the second component the next.
                val resolved = CandidateResolver.resolve(candidate)
                resolved.first
            }
            3 -> {
                val candidate = p1 as Candidate2
                val resolved = CandidateResolver.resolve(candidate)
                resolved.second
            }
            4 -> {
                // Kinds 4 to 8 skip resolution and read the candidate's stored pairs directly.
                // Kinds 4 and 5 return first.first and first.second, kinds 6 and 7 return
                // second.first and second.second, and kind 8 returns third.first. No kind in this
                // file returns third.second.
                val candidate = p1 as Candidate2
                val pair = candidate.first
                pair.first
            }
            5 -> {
                val candidate = p1 as Candidate2
                val pair = candidate.first
                pair.second
            }
            6 -> {
                val candidate = p1 as Candidate2
                val pair = candidate.second
                pair.first
            }
            7 -> {
                val candidate = p1 as Candidate2
                val pair = candidate.second
                pair.second
            }
            8 -> {
                val candidate = p1 as Candidate2
                val pair = candidate.third
                pair.first
            }
            9 -> {
                // Kind 9 calls release on the Releasable once per invocation and returns Unit. Any
                // guard against repeated release would have to live in Releasable itself.
                val releasable = p1 as Releasable
                releasable.release()
                Unit
            }
            10 -> {
                // Kind 10 registers two scoped definitions. ProfileStore, with provider 14, is
                // added through a DefinitionHolder, and ProfileSyncTask, with provider 15, is
                // handed to registerListener as the closing step.
                val module = p1 as ModuleDsl
                val profileStoreProvider = ServiceModuleFactory(14)
                val parent = module.parent
                val scopedKind = InstanceScope.Scoped
                val secondaryTypes = EmptyList
                val typeFactory = ReflectionTypeFactory.factory
                val profileStoreType = typeFactory.descriptorOf(ProfileStore::class.java)
                val profileStoreDefinition = BeanDefinition(parent, profileStoreType, null, profileStoreProvider, scopedKind, secondaryTypes)
                val registry = module.registry
                val profileStoreHolder = DefinitionHolder(profileStoreDefinition)
                registry.add(profileStoreHolder)
                val syncTaskProvider = ServiceModuleFactory(15)
                val parentScope = module.parent
                val syncTaskType = typeFactory.descriptorOf(ProfileSyncTask::class.java)
                val syncTaskDefinition = BeanDefinition(parentScope, syncTaskType, null, syncTaskProvider, scopedKind, secondaryTypes)
                ResourceAndStringUtils.registerListener(syncTaskDefinition, registry)
                Unit
            }
            11 -> {
                // Kind 11 receives a BindingRegistry rather than a ModuleDsl and defines sixteen
                // types at the root. Five of them are Singleton: the token holder, the qualified
                // LifecycleDelegate, ScreenTracker, PermissionChecker and ClipboardHelper. The
                // other eleven are Factory, and the last of these, DeepLinkParser, goes through
                // registerCallback instead of being added directly.
                val registry = p1 as BindingRegistry
                // Provider numbers here do not follow declaration order. The token holder takes
                // ServiceModuleFactory 23, the next two definitions use BindingFactory 0 and 1,
                // and then ServiceModuleFactory runs from 16 to 22 and from 24 to 29. The next
                // free number therefore cannot be read off a definition's position in the block.
                val tokenHolderProvider = ServiceModuleFactory(23)
                val singletonKind = InstanceScope.Singleton
                val secondaryTypes = EmptyList
                val typeFactory = ReflectionTypeFactory.factory
                val tokenHolderType = typeFactory.descriptorOf(FcmTokenHolder::class.java)
                // ROOT_KEY takes the place of the module parent used by the ModuleDsl branches and
                // is shared by every definition in this block.
                val rootKey = SessionHolder4.ROOT_KEY
                val tokenHolderDefinition = BeanDefinition(rootKey, tokenHolderType, null, tokenHolderProvider, singletonKind, secondaryTypes)
                // Every LazySingleton and FactoryBinder in this file receives the definition
                // followed by the same trailing 0.
                val tokenHolderSingleton = LazySingleton(tokenHolderDefinition, 0)
                registry.add(tokenHolderSingleton)
                val updateUseCaseProvider = BindingFactory(0)
                // From here most root definitions use Factory. The singletonKind read earlier is
                // used again later for the lifecycle delegate, the screen tracker, the permission
                // checker and the clipboard helper.
                val factoryKind = InstanceScope.Factory
                val updateUseCaseType = typeFactory.descriptorOf(FcmTokenUpdateUseCase::class.java)
                val updateUseCaseDefinition = BeanDefinition(rootKey, updateUseCaseType, null, updateUseCaseProvider, factoryKind, secondaryTypes)
                val updateUseCaseBinder = FactoryBinder(updateUseCaseDefinition, 0)
                registry.add(updateUseCaseBinder)
                val analyticsProvider = BindingFactory(1)
                val analyticsType = typeFactory.descriptorOf(AnalyticsTracker::class.java)
                val analyticsDefinition = BeanDefinition(rootKey, analyticsType, null, analyticsProvider, factoryKind, secondaryTypes)
                val analyticsBinder = FactoryBinder(analyticsDefinition, 0)
                registry.add(analyticsBinder)
                val crashReporterProvider = ServiceModuleFactory(16)
                val crashReporterType = typeFactory.descriptorOf(CrashReporter::class.java)
                val crashReporterDefinition = BeanDefinition(rootKey, crashReporterType, null, crashReporterProvider, factoryKind, secondaryTypes)
                val crashReporterBinder = FactoryBinder(crashReporterDefinition, 0)
                registry.add(crashReporterBinder)
                val appConfigProvider = ServiceModuleFactory(17)
                val appConfigType = typeFactory.descriptorOf(AppConfigProvider::class.java)
                val appConfigDefinition = BeanDefinition(rootKey, appConfigType, null, appConfigProvider, factoryKind, secondaryTypes)
                val appConfigBinder = FactoryBinder(appConfigDefinition, 0)
                registry.add(appConfigBinder)
                val remoteConfigProvider = ServiceModuleFactory(18)
                val remoteConfigType = typeFactory.descriptorOf(RemoteConfigSource::class.java)
                val remoteConfigDefinition = BeanDefinition(rootKey, remoteConfigType, null, remoteConfigProvider, factoryKind, secondaryTypes)
                val remoteConfigBinder = FactoryBinder(remoteConfigDefinition, 0)
                registry.add(remoteConfigBinder)
                val localeProvider = ServiceModuleFactory(19)
                val localeType = typeFactory.descriptorOf(LocaleProvider::class.java)
                val localeDefinition = BeanDefinition(rootKey, localeType, null, localeProvider, factoryKind, secondaryTypes)
                val localeBinder = FactoryBinder(localeDefinition, 0)
                registry.add(localeBinder)
                val sessionTrackerProvider = ServiceModuleFactory(20)
                val sessionTrackerType = typeFactory.descriptorOf(SessionTracker::class.java)
                val sessionTrackerDefinition = BeanDefinition(rootKey, sessionTrackerType, null, sessionTrackerProvider, factoryKind, secondaryTypes)
                val sessionTrackerBinder = FactoryBinder(sessionTrackerDefinition, 0)
                registry.add(sessionTrackerBinder)
                val specialMarkerProvider = ServiceModuleFactory(21)
                val specialMarkerType = typeFactory.descriptorOf(SpecialMarker::class.java)
                val specialMarkerDefinition = BeanDefinition(rootKey, specialMarkerType, null, specialMarkerProvider, factoryKind, secondaryTypes)
                val specialMarkerBinder = FactoryBinder(specialMarkerDefinition, 0)
                registry.add(specialMarkerBinder)
                val networkMonitorProvider = ServiceModuleFactory(22)
                val networkMonitorType = typeFactory.descriptorOf(NetworkMonitor::class.java)
                val networkMonitorDefinition = BeanDefinition(rootKey, networkMonitorType, null, networkMonitorProvider, factoryKind, secondaryTypes)
                val networkMonitorBinder = FactoryBinder(networkMonitorDefinition, 0)
                registry.add(networkMonitorBinder)
                val themeProvider = ServiceModuleFactory(24)
                val themeType = typeFactory.descriptorOf(ThemeProvider::class.java)
                val themeDefinition = BeanDefinition(rootKey, themeType, null, themeProvider, factoryKind, secondaryTypes)
                val themeBinder = FactoryBinder(themeDefinition, 0)
                registry.add(themeBinder)
                // This LifecycleDelegate definition is the only one in the file that carries a
                // qualifier. It is also the only BeanDefinition given an explicit type argument.
                // The qualifier is built from a literal string right here.
                val lifecycleQualifier = Qualifier2("UpdateFcmLifecycleDelegate")
                val lifecycleDelegateProvider = ServiceModuleFactory(25)
                val lifecycleDelegateType = typeFactory.descriptorOf(LifecycleDelegate::class.java)
                val lifecycleDelegateDefinition = BeanDefinition<LifecycleDelegate>(rootKey, lifecycleDelegateType, lifecycleQualifier, lifecycleDelegateProvider, singletonKind, secondaryTypes)
                val lifecycleDelegateSingleton = LazySingleton(lifecycleDelegateDefinition, 0)
                registry.add(lifecycleDelegateSingleton)
                val screenTrackerProvider = ServiceModuleFactory(26)
                val screenTrackerType = typeFactory.descriptorOf(ScreenTracker::class.java)
                val screenTrackerDefinition = BeanDefinition(rootKey, screenTrackerType, null, screenTrackerProvider, singletonKind, secondaryTypes)
                val screenTrackerSingleton = LazySingleton(screenTrackerDefinition, 0)
                registry.add(screenTrackerSingleton)
                val permissionCheckerProvider = ServiceModuleFactory(27)
                val permissionCheckerType = typeFactory.descriptorOf(PermissionChecker::class.java)
                val permissionCheckerDefinition = BeanDefinition(rootKey, permissionCheckerType, null, permissionCheckerProvider, singletonKind, secondaryTypes)
                val permissionCheckerSingleton = LazySingleton(permissionCheckerDefinition, 0)
                registry.add(permissionCheckerSingleton)
                val clipboardHelperProvider = ServiceModuleFactory(28)
                val clipboardHelperType = typeFactory.descriptorOf(ClipboardHelper::class.java)
                val clipboardHelperDefinition = BeanDefinition(rootKey, clipboardHelperType, null, clipboardHelperProvider, singletonKind, secondaryTypes)
                val clipboardHelperSingleton = LazySingleton(clipboardHelperDefinition, 0)
                registry.add(clipboardHelperSingleton)
                val deepLinkParserProvider = ServiceModuleFactory(29)
                val deepLinkParserType = typeFactory.descriptorOf(DeepLinkParser::class.java)
                val deepLinkParserDefinition = BeanDefinition(rootKey, deepLinkParserType, null, deepLinkParserProvider, factoryKind, secondaryTypes)
                // DeepLinkParser is the one definition in this block that is not wrapped here. It
                // goes with the registry to StringBuilderHelpers.registerCallback, the same
                // closing step that kind 23 uses.
                StringBuilderHelpers.registerCallback(deepLinkParserDefinition, registry)
                Unit
            }
            12 -> {
                // Kind 12 registers the notifications settings module with BindingFactory
                // providers 2 to 8 in order. A repository holder, two stores and three command
                // handlers are added through DefinitionHolder, and NotificationsDataSource is the
                // one passed to registerListener.
                val module = p1 as ModuleDsl
                val repositoryHolderProvider = BindingFactory(2)
                val parent = module.parent
                val scopedKind = InstanceScope.Scoped
                val secondaryTypes = EmptyList
                val typeFactory = ReflectionTypeFactory.factory
                val repositoryHolderType = typeFactory.descriptorOf(SettingsRepositoryHolder::class.java)
                val repositoryHolderDefinition = BeanDefinition(parent, repositoryHolderType, null, repositoryHolderProvider, scopedKind, secondaryTypes)
                val registry = module.registry
                val repositoryHolderHolder = DefinitionHolder(repositoryHolderDefinition)
                registry.add(repositoryHolderHolder)
                val settingsStoreProvider = BindingFactory(3)
                val parentScope = module.parent
                val settingsStoreType = typeFactory.descriptorOf(SettingsStore::class.java)
                val settingsStoreDefinition = BeanDefinition(parentScope, settingsStoreType, null, settingsStoreProvider, scopedKind, secondaryTypes)
                val settingsStoreHolder = DefinitionHolder(settingsStoreDefinition)
                registry.add(settingsStoreHolder)
                val notificationsStoreProvider = BindingFactory(4)
                val notificationsStoreType = typeFactory.descriptorOf(NotificationsSettingsStore::class.java)
                val notificationsStoreDefinition = BeanDefinition(parentScope, notificationsStoreType, null, notificationsStoreProvider, scopedKind, secondaryTypes)
                val notificationsStoreHolder = DefinitionHolder(notificationsStoreDefinition)
                registry.add(notificationsStoreHolder)
                val loadDataHandlerProvider = BindingFactory(5)
                val loadDataHandlerType = typeFactory.descriptorOf(NotificationsLoadDataCommandHandler::class.java)
                val loadDataHandlerDefinition = BeanDefinition(parentScope, loadDataHandlerType, null, loadDataHandlerProvider, scopedKind, secondaryTypes)
                val loadDataHandlerHolder = DefinitionHolder(loadDataHandlerDefinition)
                registry.add(loadDataHandlerHolder)
                val updateSettingsHandlerProvider = BindingFactory(6)
                val updateSettingsHandlerType = typeFactory.descriptorOf(NotificationsUpdateSettingsCommandHandler::class.java)
                val updateSettingsHandlerDefinition = BeanDefinition(parentScope, updateSettingsHandlerType, null, updateSettingsHandlerProvider, scopedKind, secondaryTypes)
                val updateSettingsHandlerHolder = DefinitionHolder(updateSettingsHandlerDefinition)
                registry.add(updateSettingsHandlerHolder)
                val syncDataHandlerProvider = BindingFactory(7)
                val syncDataHandlerType = typeFactory.descriptorOf(NotificationsSyncDataCommandHandler::class.java)
                val syncDataHandlerDefinition = BeanDefinition(parentScope, syncDataHandlerType, null, syncDataHandlerProvider, scopedKind, secondaryTypes)
                val syncDataHandlerHolder = DefinitionHolder(syncDataHandlerDefinition)
                registry.add(syncDataHandlerHolder)
                val dataSourceProvider = BindingFactory(8)
                val dataSourceType = typeFactory.descriptorOf(NotificationsDataSource::class.java)
                val dataSourceDefinition = BeanDefinition(parentScope, dataSourceType, null, dataSourceProvider, scopedKind, secondaryTypes)
                ResourceAndStringUtils.registerListener(dataSourceDefinition, registry)
                Unit
            }
            13 -> {
                // Kind 13 follows the same scoped pattern with BindingFactory providers 9 to 16.
                // The toolbar mapper, the preferences store, the presenter and four
                // notifications-preferences command handlers are added directly, and
                // NotificationsPreferencesStore goes last to registerListener.
                val module = p1 as ModuleDsl
                val toolbarMapperProvider = BindingFactory(9)
                val parent = module.parent
                val scopedKind = InstanceScope.Scoped
                val secondaryTypes = EmptyList
                val typeFactory = ReflectionTypeFactory.factory
                val toolbarMapperType = typeFactory.descriptorOf(FlightsToolbarMapper::class.java)
                val toolbarMapperDefinition = BeanDefinition(parent, toolbarMapperType, null, toolbarMapperProvider, scopedKind, secondaryTypes)
                val registry = module.registry
                val toolbarMapperHolder = DefinitionHolder(toolbarMapperDefinition)
                registry.add(toolbarMapperHolder)
                val preferencesStoreProvider = BindingFactory(10)
                val parentScope = module.parent
                val preferencesStoreType = typeFactory.descriptorOf(PreferencesStore::class.java)
                val preferencesStoreDefinition = BeanDefinition(parentScope, preferencesStoreType, null, preferencesStoreProvider, scopedKind, secondaryTypes)
                val preferencesStoreHolder = DefinitionHolder(preferencesStoreDefinition)
                registry.add(preferencesStoreHolder)
                val presenterProvider = BindingFactory(11)
                val presenterType = typeFactory.descriptorOf(NotificationsPreferencesPresenter::class.java)
                val presenterDefinition = BeanDefinition(parentScope, presenterType, null, presenterProvider, scopedKind, secondaryTypes)
                val presenterHolder = DefinitionHolder(presenterDefinition)
                registry.add(presenterHolder)
                val loadDataHandlerProvider = BindingFactory(12)
                val loadDataHandlerType = typeFactory.descriptorOf(NotificationsPreferencesLoadDataCommandHandler::class.java)
                val loadDataHandlerDefinition = BeanDefinition(parentScope, loadDataHandlerType, null, loadDataHandlerProvider, scopedKind, secondaryTypes)
                val loadDataHandlerHolder = DefinitionHolder(loadDataHandlerDefinition)
                registry.add(loadDataHandlerHolder)
                val updateSettingsHandlerProvider = BindingFactory(13)
                val updateSettingsHandlerType = typeFactory.descriptorOf(NotificationsPreferencesUpdateSettingsCommandHandler::class.java)
                val updateSettingsHandlerDefinition = BeanDefinition(parentScope, updateSettingsHandlerType, null, updateSettingsHandlerProvider, scopedKind, secondaryTypes)
                val updateSettingsHandlerHolder = DefinitionHolder(updateSettingsHandlerDefinition)
                registry.add(updateSettingsHandlerHolder)
                val proBannerHandlerProvider = BindingFactory(14)
                val proBannerHandlerType = typeFactory.descriptorOf(NotificationsPreferencesProBannerCommandHandler::class.java)
                val proBannerHandlerDefinition = BeanDefinition(parentScope, proBannerHandlerType, null, proBannerHandlerProvider, scopedKind, secondaryTypes)
                val proBannerHandlerHolder = DefinitionHolder(proBannerHandlerDefinition)
                registry.add(proBannerHandlerHolder)
                val subscribeHandlerProvider = BindingFactory(15)
                val subscribeHandlerType = typeFactory.descriptorOf(NotificationsPreferencesSubscribeToUserProfileCommandHandler::class.java)
                val subscribeHandlerDefinition = BeanDefinition(parentScope, subscribeHandlerType, null, subscribeHandlerProvider, scopedKind, secondaryTypes)
                val subscribeHandlerHolder = DefinitionHolder(subscribeHandlerDefinition)
                registry.add(subscribeHandlerHolder)
                val preferencesStoreHolderProvider = BindingFactory(16)
                val preferencesStoreHolderType = typeFactory.descriptorOf(NotificationsPreferencesStore::class.java)
                val preferencesStoreHolderDefinition = BeanDefinition(parentScope, preferencesStoreHolderType, null, preferencesStoreHolderProvider, scopedKind, secondaryTypes)
                ResourceAndStringUtils.registerListener(preferencesStoreHolderDefinition, registry)
                Unit
            }
            14 -> {
                // Kind 14 adds BookingStore, OnboardingPages and BookingRepository as scoped
                // definitions with BindingFactory 19 to 21. It then passes the ScreenViewModel
                // definition, which uses provider 22, to registerListener.
                val module = p1 as ModuleDsl
                val bookingStoreProvider = BindingFactory(19)
                val parent = module.parent
                val scopedKind = InstanceScope.Scoped
                val secondaryTypes = EmptyList
                val typeFactory = ReflectionTypeFactory.factory
                val bookingStoreType = typeFactory.descriptorOf(BookingStore::class.java)
                val bookingStoreDefinition = BeanDefinition(parent, bookingStoreType, null, bookingStoreProvider, scopedKind, secondaryTypes)
                val registry = module.registry
                val bookingStoreHolder = DefinitionHolder(bookingStoreDefinition)
                registry.add(bookingStoreHolder)
                val onboardingPagesProvider = BindingFactory(20)
                val parentScope = module.parent
                val onboardingPagesType = typeFactory.descriptorOf(OnboardingPages::class.java)
                val onboardingPagesDefinition = BeanDefinition(parentScope, onboardingPagesType, null, onboardingPagesProvider, scopedKind, secondaryTypes)
                val onboardingPagesHolder = DefinitionHolder(onboardingPagesDefinition)
                registry.add(onboardingPagesHolder)
                val bookingRepositoryProvider = BindingFactory(21)
                val bookingRepositoryType = typeFactory.descriptorOf(BookingRepository::class.java)
                val bookingRepositoryDefinition = BeanDefinition(parentScope, bookingRepositoryType, null, bookingRepositoryProvider, scopedKind, secondaryTypes)
                val bookingRepositoryHolder = DefinitionHolder(bookingRepositoryDefinition)
                registry.add(bookingRepositoryHolder)
                val screenViewModelProvider = BindingFactory(22)
                val screenViewModelType = typeFactory.descriptorOf(ScreenViewModel::class.java)
                val screenViewModelDefinition = BeanDefinition(parentScope, screenViewModelType, null, screenViewModelProvider, scopedKind, secondaryTypes)
                ResourceAndStringUtils.registerListener(screenViewModelDefinition, registry)
                Unit
            }
            15 -> {
                // Kind 15 is the shortest module body. OnboardingSurveyViewModel, with
                // BindingFactory 23, is added directly, and OnboardingStateFactory, with 24, goes
                // to registerListener.
                val module = p1 as ModuleDsl
                val surveyViewModelProvider = BindingFactory(23)
                val parent = module.parent
                val scopedKind = InstanceScope.Scoped
                val secondaryTypes = EmptyList
                val typeFactory = ReflectionTypeFactory.factory
                val surveyViewModelType = typeFactory.descriptorOf(OnboardingSurveyViewModel::class.java)
                val surveyViewModelDefinition = BeanDefinition(parent, surveyViewModelType, null, surveyViewModelProvider, scopedKind, secondaryTypes)
                val registry = module.registry
                val surveyViewModelHolder = DefinitionHolder(surveyViewModelDefinition)
                registry.add(surveyViewModelHolder)
                val stateFactoryProvider = BindingFactory(24)
                val parentScope = module.parent
                val stateFactoryType = typeFactory.descriptorOf(OnboardingStateFactory::class.java)
                val stateFactoryDefinition = BeanDefinition(parentScope, stateFactoryType, null, stateFactoryProvider, scopedKind, secondaryTypes)
                ResourceAndStringUtils.registerListener(stateFactoryDefinition, registry)
                Unit
            }
            16 -> {
                // Kind 16 reads three composition locals from the CompositeSource through
                // InstrumentationUtils.lookup. From them it builds a LocalEntry out of the
                // context, the density conversions and the measurement's size and padding.
                val source = p1 as CompositeSource
                val defaultSize = RenderConstants.defaultSize
                val contextLocal = LocalContext
                val composite = source
                // Context and density are cast to non-null types, so a null lookup for either of
                // them throws instead of producing null. Only the measurement is cast to a
                // nullable type.
                val context = InstrumentationUtils.lookup(composite, contextLocal) as Context
                val densityLocal = LocalDensity.density
                val density = InstrumentationUtils.lookup(composite, densityLocal) as DensityConversions
                val measurementLocal = LocalMeasurement
                val measurement = InstrumentationUtils.lookup(composite, measurementLocal) as MeasurementValue?
                if (measurement == null) {
                    // A missing measurement makes the whole result null, even when the context and
                    // density were found. The caller gets null rather than a LocalEntry filled
                    // with defaults.
                    null
                } else {
                    val size = measurement.size
                    val padding = measurement.padding
                    LocalEntry(context, density, size, padding)
                }
            }
            17 -> {
                // Kind 17 builds the paywall module, in which all nine definitions are scoped.
                // PaywallDependencies, PaywallV3ViewModel and PaywallV3StoreUpdate use
                // BindingFactory 27 to 29. The providers then switch to IndexedFactory: 0 to 4 for
                // the five command handlers and 5 for PaywallStoreWrapper, which is the definition
                // passed to registerListener.
                val module = p1 as ModuleDsl
                val dependenciesProvider = BindingFactory(27)
                val parent = module.parent
                val scopedKind = InstanceScope.Scoped
                val secondaryTypes = EmptyList
                val typeFactory = ReflectionTypeFactory.factory
                val dependenciesType = typeFactory.descriptorOf(PaywallDependencies::class.java)
                val dependenciesDefinition = BeanDefinition(parent, dependenciesType, null, dependenciesProvider, scopedKind, secondaryTypes)
                val registry = module.registry
                val dependenciesHolder = DefinitionHolder(dependenciesDefinition)
                registry.add(dependenciesHolder)
                val viewModelProvider = BindingFactory(28)
                val parentScope = module.parent
                val viewModelType = typeFactory.descriptorOf(PaywallV3ViewModel::class.java)
                val viewModelDefinition = BeanDefinition(parentScope, viewModelType, null, viewModelProvider, scopedKind, secondaryTypes)
                val viewModelHolder = DefinitionHolder(viewModelDefinition)
                registry.add(viewModelHolder)
                val storeUpdateProvider = BindingFactory(29)
                val storeUpdateType = typeFactory.descriptorOf(PaywallV3StoreUpdate::class.java)
                val storeUpdateDefinition = BeanDefinition(parentScope, storeUpdateType, null, storeUpdateProvider, scopedKind, secondaryTypes)
                val storeUpdateHolder = DefinitionHolder(storeUpdateDefinition)
                registry.add(storeUpdateHolder)
                // The provider class changes here while the numbering restarts at 0. The pair of
                // class and number, rather than the number alone, therefore differs from the
                // BindingFactory numbers used above.
                val loadPricesHandlerProvider = IndexedFactory(0)
                val loadPricesHandlerType = typeFactory.descriptorOf(PaywallV3LoadPricesCommandHandler::class.java)
                val loadPricesHandlerDefinition = BeanDefinition(parentScope, loadPricesHandlerType, null, loadPricesHandlerProvider, scopedKind, secondaryTypes)
                val loadPricesHandlerHolder = DefinitionHolder(loadPricesHandlerDefinition)
                registry.add(loadPricesHandlerHolder)
                val startPaymentHandlerProvider = IndexedFactory(1)
                val startPaymentHandlerType = typeFactory.descriptorOf(PaywallV3StartPaymentCommandHandler::class.java)
                val startPaymentHandlerDefinition = BeanDefinition(parentScope, startPaymentHandlerType, null, startPaymentHandlerProvider, scopedKind, secondaryTypes)
                val startPaymentHandlerHolder = DefinitionHolder(startPaymentHandlerDefinition)
                registry.add(startPaymentHandlerHolder)
                val paywallShownHandlerProvider = IndexedFactory(2)
                val paywallShownHandlerType = typeFactory.descriptorOf(PaywallV3UpdatePaywallShownCommandHandler::class.java)
                val paywallShownHandlerDefinition = BeanDefinition(parentScope, paywallShownHandlerType, null, paywallShownHandlerProvider, scopedKind, secondaryTypes)
                val paywallShownHandlerHolder = DefinitionHolder(paywallShownHandlerDefinition)
                registry.add(paywallShownHandlerHolder)
                val exitWithDelayHandlerProvider = IndexedFactory(3)
                val exitWithDelayHandlerType = typeFactory.descriptorOf(PaywallV3ExitWithDelayCommandHandler::class.java)
                val exitWithDelayHandlerDefinition = BeanDefinition(parentScope, exitWithDelayHandlerType, null, exitWithDelayHandlerProvider, scopedKind, secondaryTypes)
                val exitWithDelayHandlerHolder = DefinitionHolder(exitWithDelayHandlerDefinition)
                registry.add(exitWithDelayHandlerHolder)
                val affiliateTimerHandlerProvider = IndexedFactory(4)
                val affiliateTimerHandlerType = typeFactory.descriptorOf(PaywallV3AffiliateTimerCommandHandler::class.java)
                val affiliateTimerHandlerDefinition = BeanDefinition(parentScope, affiliateTimerHandlerType, null, affiliateTimerHandlerProvider, scopedKind, secondaryTypes)
                val affiliateTimerHandlerHolder = DefinitionHolder(affiliateTimerHandlerDefinition)
                registry.add(affiliateTimerHandlerHolder)
                val storeWrapperProvider = IndexedFactory(5)
                val storeWrapperType = typeFactory.descriptorOf(PaywallStoreWrapper::class.java)
                val storeWrapperDefinition = BeanDefinition(parentScope, storeWrapperType, null, storeWrapperProvider, scopedKind, secondaryTypes)
                ResourceAndStringUtils.registerListener(storeWrapperDefinition, registry)
                Unit
            }
            18 -> {
                // Kind 18 adds PaywallFeatureHolder with IndexedFactory 6 directly and passes
                // PaywallAnalytics, with 7, to registerListener. Both definitions are scoped.
                val module = p1 as ModuleDsl
                val featureHolderProvider = IndexedFactory(6)
                val parent = module.parent
                val scopedKind = InstanceScope.Scoped
                val secondaryTypes = EmptyList
                val typeFactory = ReflectionTypeFactory.factory
                val featureHolderType = typeFactory.descriptorOf(PaywallFeatureHolder::class.java)
                val featureHolderDefinition = BeanDefinition(parent, featureHolderType, null, featureHolderProvider, scopedKind, secondaryTypes)
                val registry = module.registry
                val featureHolderHolder = DefinitionHolder(featureHolderDefinition)
                registry.add(featureHolderHolder)
                val analyticsProvider = IndexedFactory(7)
                val parentScope = module.parent
                val analyticsType = typeFactory.descriptorOf(PaywallAnalytics::class.java)
                val analyticsDefinition = BeanDefinition(parentScope, analyticsType, null, analyticsProvider, scopedKind, secondaryTypes)
                ResourceAndStringUtils.registerListener(analyticsDefinition, registry)
                Unit
            }
            19 -> {
                // Kind 19 only requires p1 to be a non-null Context. The context is never read,
                // and the result is always EmptyList.
                val context = p1 as Context
                EmptyList
            }
            20 -> {
                // Kind 20 runs drawScope.draw under temporary bounds. Afterwards it returns the
                // draw context to the position it had on entry.
                val drawScope = p1 as DrawScope
                val drawContext = drawScope.regionBuckets()
                // The position is captured before the checkpoint is taken and flushed, and it is
                // the value that the finally block hands to resetAndSeek.
                val savedPosition = drawContext.position()
                val checkpoint = drawContext.checkpoint()
                // flush runs before the try block starts, so an exception from flush skips the
                // restore step entirely. Only failures that happen after this line reach the
                // finally block.
                checkpoint.flush()
                try {
                    val holder = drawContext.holder as ValueHolder27
                    // The holder cast throws if drawContext.holder has another type. The bounds
                    // are very wide: the first argument is -3.4028235E38f, the negative of
                    // Float.MAX_VALUE, followed by 0.0f, then Float.MAX_VALUE twice, and a
                    // trailing 1.
                    holder.setBounds(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    // Drawing happens inside the try block, so an exception from draw still
                    // reaches the restore step. The exception itself is not caught and propagates
                    // once the restore has run.
                    drawScope.draw()
                } finally {
                    // Restores the state saved above even if drawing fails.
                    StringBuilderHelpers.resetAndSeek(drawContext, savedPosition)
                }
                Unit
            }
            21 -> {
                // Kind 21 needs p1 to be a boxed Float. An Int or Double argument fails the cast,
                // because a Kotlin cast does not convert between number types.
                val value = p1 as Float
                val colorPair = ColorScheme.defaultPair
                // A new Animator2 is built from the value, the default colour pair, a null third
                // argument and 12. It is then wrapped in a new AnimatorHolder, so every call
                // returns a distinct holder.
                val animator = Animator2(value, colorPair, null, 12)
                AnimatorHolder(animator)
            }
            22 -> {
                // Kind 22 registers the quick-scan module, with every definition scoped and
                // providers IndexedFactory 10 to 17. The dependencies, view model, reducer and
                // four command handlers are added directly, and QuickScanStore goes to
                // registerListener.
                val module = p1 as ModuleDsl
                val dependenciesProvider = IndexedFactory(10)
                val parent = module.parent
                val scopedKind = InstanceScope.Scoped
                val secondaryTypes = EmptyList
                val typeFactory = ReflectionTypeFactory.factory
                val dependenciesType = typeFactory.descriptorOf(QuickScanDependencies::class.java)
                val dependenciesDefinition = BeanDefinition(parent, dependenciesType, null, dependenciesProvider, scopedKind, secondaryTypes)
                val registry = module.registry
                val dependenciesHolder = DefinitionHolder(dependenciesDefinition)
                registry.add(dependenciesHolder)
                val viewModelProvider = IndexedFactory(11)
                val parentScope = module.parent
                val viewModelType = typeFactory.descriptorOf(QuickScanViewModel::class.java)
                val viewModelDefinition = BeanDefinition(parentScope, viewModelType, null, viewModelProvider, scopedKind, secondaryTypes)
                val viewModelHolder = DefinitionHolder(viewModelDefinition)
                registry.add(viewModelHolder)
                val reducerProvider = IndexedFactory(12)
                val reducerType = typeFactory.descriptorOf(QuickScanReducer::class.java)
                val reducerDefinition = BeanDefinition(parentScope, reducerType, null, reducerProvider, scopedKind, secondaryTypes)
                val reducerHolder = DefinitionHolder(reducerDefinition)
                registry.add(reducerHolder)
                val subscribeHandlerProvider = IndexedFactory(13)
                val subscribeHandlerType = typeFactory.descriptorOf(QuickScanSubscribeToProfileCommandHandler::class.java)
                val subscribeHandlerDefinition = BeanDefinition(parentScope, subscribeHandlerType, null, subscribeHandlerProvider, scopedKind, secondaryTypes)
                val subscribeHandlerHolder = DefinitionHolder(subscribeHandlerDefinition)
                registry.add(subscribeHandlerHolder)
                val uploadFileHandlerProvider = IndexedFactory(14)
                val uploadFileHandlerType = typeFactory.descriptorOf(QuickScanUploadFileCommandHandler::class.java)
                val uploadFileHandlerDefinition = BeanDefinition(parentScope, uploadFileHandlerType, null, uploadFileHandlerProvider, scopedKind, secondaryTypes)
                val uploadFileHandlerHolder = DefinitionHolder(uploadFileHandlerDefinition)
                registry.add(uploadFileHandlerHolder)
                val importFlightsHandlerProvider = IndexedFactory(15)
                val importFlightsHandlerType = typeFactory.descriptorOf(QuickScanImportFlightsCommandHandler::class.java)
                val importFlightsHandlerDefinition = BeanDefinition(parentScope, importFlightsHandlerType, null, importFlightsHandlerProvider, scopedKind, secondaryTypes)
                val importFlightsHandlerHolder = DefinitionHolder(importFlightsHandlerDefinition)
                registry.add(importFlightsHandlerHolder)
                val sharedFileHandlerProvider = IndexedFactory(16)
                val sharedFileHandlerType = typeFactory.descriptorOf(QuickScanProcessSharedFileCommandHandler::class.java)
                val sharedFileHandlerDefinition = BeanDefinition(parentScope, sharedFileHandlerType, null, sharedFileHandlerProvider, scopedKind, secondaryTypes)
                val sharedFileHandlerHolder = DefinitionHolder(sharedFileHandlerDefinition)
                registry.add(sharedFileHandlerHolder)
                val storeProvider = IndexedFactory(17)
                val storeType = typeFactory.descriptorOf(QuickScanStore::class.java)
                val storeDefinition = BeanDefinition(parentScope, storeType, null, storeProvider, scopedKind, secondaryTypes)
                ResourceAndStringUtils.registerListener(storeDefinition, registry)
                Unit
            }
            23 -> {
                // Kind 23, like kind 11, receives a BindingRegistry and keys its definitions to
                // ROOT_KEY. CoreStore, CoreRepository and CoreDataSource, with IndexedFactory 19
                // to 21, are Singleton and wrapped in LazySingleton. CoreInteractor, with 22, is
                // Factory and wrapped in FactoryBinder.
                val registry = p1 as BindingRegistry
                val coreStoreProvider = IndexedFactory(19)
                val singletonKind = InstanceScope.Singleton
                val secondaryTypes = EmptyList
                val typeFactory = ReflectionTypeFactory.factory
                val coreStoreType = typeFactory.descriptorOf(CoreStore::class.java)
                val rootKey = SessionHolder4.ROOT_KEY
                val coreStoreDefinition = BeanDefinition(rootKey, coreStoreType, null, coreStoreProvider, singletonKind, secondaryTypes)
                val coreStoreSingleton = LazySingleton(coreStoreDefinition, 0)
                registry.add(coreStoreSingleton)
                val coreRepositoryProvider = IndexedFactory(20)
                val coreRepositoryType = typeFactory.descriptorOf(CoreRepository::class.java)
                val coreRepositoryDefinition = BeanDefinition(rootKey, coreRepositoryType, null, coreRepositoryProvider, singletonKind, secondaryTypes)
                val coreRepositorySingleton = LazySingleton(coreRepositoryDefinition, 0)
                registry.add(coreRepositorySingleton)
                val coreDataSourceProvider = IndexedFactory(21)
                val coreDataSourceType = typeFactory.descriptorOf(CoreDataSource::class.java)
                val coreDataSourceDefinition = BeanDefinition(rootKey, coreDataSourceType, null, coreDataSourceProvider, singletonKind, secondaryTypes)
                val coreDataSourceSingleton = LazySingleton(coreDataSourceDefinition, 0)
                registry.add(coreDataSourceSingleton)
                val coreInteractorProvider = IndexedFactory(22)
                val factoryKind = InstanceScope.Factory
                val coreInteractorType = typeFactory.descriptorOf(CoreInteractor::class.java)
                val coreInteractorDefinition = BeanDefinition(rootKey, coreInteractorType, null, coreInteractorProvider, factoryKind, secondaryTypes)
                val coreInteractorBinder = FactoryBinder(coreInteractorDefinition, 0)
                registry.add(coreInteractorBinder)
                val coreUseCaseProvider = IndexedFactory(23)
                val coreUseCaseType = typeFactory.descriptorOf(CoreUseCase::class.java)
                val coreUseCaseDefinition = BeanDefinition(rootKey, coreUseCaseType, null, coreUseCaseProvider, factoryKind, secondaryTypes)
                // The CoreUseCase Factory definition, with provider 23, closes the block through
                // registerCallback instead of being wrapped and added here.
                StringBuilderHelpers.registerCallback(coreUseCaseDefinition, registry)
                Unit
            }
            24 -> {
                // Kind 24 registers the rate-app module with IndexedFactory 24 to 29, all scoped.
                // The feedback handler, view model, reducer and two flow command handlers are
                // added directly, and RateAppStore goes to registerListener.
                val module = p1 as ModuleDsl
                val feedbackHandlerProvider = IndexedFactory(24)
                val parent = module.parent
                val scopedKind = InstanceScope.Scoped
                val secondaryTypes = EmptyList
                val typeFactory = ReflectionTypeFactory.factory
                val feedbackHandlerType = typeFactory.descriptorOf(RateAppFeedbackHandler::class.java)
                val feedbackHandlerDefinition = BeanDefinition(parent, feedbackHandlerType, null, feedbackHandlerProvider, scopedKind, secondaryTypes)
                val registry = module.registry
                val feedbackHandlerHolder = DefinitionHolder(feedbackHandlerDefinition)
                registry.add(feedbackHandlerHolder)
                val viewModelProvider = IndexedFactory(25)
                val parentScope = module.parent
                val viewModelType = typeFactory.descriptorOf(RateAppViewModel::class.java)
                val viewModelDefinition = BeanDefinition(parentScope, viewModelType, null, viewModelProvider, scopedKind, secondaryTypes)
                val viewModelHolder = DefinitionHolder(viewModelDefinition)
                registry.add(viewModelHolder)
                val reducerProvider = IndexedFactory(26)
                val reducerType = typeFactory.descriptorOf(RateAppReducer::class.java)
                val reducerDefinition = BeanDefinition(parentScope, reducerType, null, reducerProvider, scopedKind, secondaryTypes)
                val reducerHolder = DefinitionHolder(reducerDefinition)
                registry.add(reducerHolder)
                val launchReviewHandlerProvider = IndexedFactory(27)
                val launchReviewHandlerType = typeFactory.descriptorOf(RateAppLaunchReviewFlowCommandHandler::class.java)
                val launchReviewHandlerDefinition = BeanDefinition(parentScope, launchReviewHandlerType, null, launchReviewHandlerProvider, scopedKind, secondaryTypes)
                val launchReviewHandlerHolder = DefinitionHolder(launchReviewHandlerDefinition)
                registry.add(launchReviewHandlerHolder)
                val screenOpenedHandlerProvider = IndexedFactory(28)
                val screenOpenedHandlerType = typeFactory.descriptorOf(RateAppHandleScreenOpenedFlowCommandHandler::class.java)
                val screenOpenedHandlerDefinition = BeanDefinition(parentScope, screenOpenedHandlerType, null, screenOpenedHandlerProvider, scopedKind, secondaryTypes)
                val screenOpenedHandlerHolder = DefinitionHolder(screenOpenedHandlerDefinition)
                registry.add(screenOpenedHandlerHolder)
                val storeProvider = IndexedFactory(29)
                val storeType = typeFactory.descriptorOf(RateAppStore::class.java)
                val storeDefinition = BeanDefinition(parentScope, storeType, null, storeProvider, scopedKind, secondaryTypes)
                ResourceAndStringUtils.registerListener(storeDefinition, registry)
                Unit
            }
            25 -> {
                // Kind 25 uses StoreInitializer providers 1 to 6. It is the only module body that
                // mixes lifetimes inside the module scope.
                val module = p1 as ModuleDsl
                val viewModelProvider = StoreInitializer(1)
                val parent = module.parent
                val scopedKind = InstanceScope.Scoped
                val secondaryTypes = EmptyList
                val typeFactory = ReflectionTypeFactory.factory
                val viewModelType = typeFactory.descriptorOf(InviteFriendsViewModel::class.java)
                val viewModelDefinition = BeanDefinition(parent, viewModelType, null, viewModelProvider, scopedKind, secondaryTypes)
                val registry = module.registry
                val viewModelHolder = DefinitionHolder(viewModelDefinition)
                registry.add(viewModelHolder)
                val referralStoreProvider = StoreInitializer(2)
                val parentScope = module.parent
                val referralStoreType = typeFactory.descriptorOf(ReferralStore::class.java)
                val referralStoreDefinition = BeanDefinition(parentScope, referralStoreType, null, referralStoreProvider, scopedKind, secondaryTypes)
                val referralStoreHolder = DefinitionHolder(referralStoreDefinition)
                registry.add(referralStoreHolder)
                val reducerProvider = StoreInitializer(3)
                val reducerType = typeFactory.descriptorOf(ReferralReducer::class.java)
                val reducerDefinition = BeanDefinition(parentScope, reducerType, null, reducerProvider, scopedKind, secondaryTypes)
                val reducerHolder = DefinitionHolder(reducerDefinition)
                registry.add(reducerHolder)
                val loadInfoHandlerProvider = StoreInitializer(4)
                // The two referral command handlers are Factory definitions keyed to the module
                // parent and go through FactoryBinder. The view model, store, reducer and the
                // closing ReferralStoreHolder stay scoped.
                val factoryKind = InstanceScope.Factory
                val loadInfoHandlerType = typeFactory.descriptorOf(LoadReferralInfoCommandHandler::class.java)
                val loadInfoHandlerDefinition = BeanDefinition(parentScope, loadInfoHandlerType, null, loadInfoHandlerProvider, factoryKind, secondaryTypes)
                val loadInfoHandlerBinder = FactoryBinder(loadInfoHandlerDefinition, 0)
                registry.add(loadInfoHandlerBinder)
                val generateLinkHandlerProvider = StoreInitializer(5)
                val generateLinkHandlerType = typeFactory.descriptorOf(GenerateReferralLinkCommandHandler::class.java)
                val generateLinkHandlerDefinition = BeanDefinition(parentScope, generateLinkHandlerType, null, generateLinkHandlerProvider, factoryKind, secondaryTypes)
                val generateLinkHandlerBinder = FactoryBinder(generateLinkHandlerDefinition, 0)
                registry.add(generateLinkHandlerBinder)
                val storeHolderProvider = StoreInitializer(6)
                val storeHolderType = typeFactory.descriptorOf(ReferralStoreHolder::class.java)
                val storeHolderDefinition = BeanDefinition(parentScope, storeHolderType, null, storeHolderProvider, scopedKind, secondaryTypes)
                ResourceAndStringUtils.registerListener(storeHolderDefinition, registry)
                Unit
            }
            26 -> {
                // Kind 26 repeats kind 0 line for line. Because they are separate branches,
                // editing one leaves the other unchanged.
                val flags = p1 as SettingsFlags
                flags.sound = true
                flags.badge = true
                flags.vibrate = false
                flags.notifyEnabled = true
                Unit
            }
            27 -> {
                // Kind 27 wraps the map in a new WorkBundleStateStore. The cast to Map<*, *> only
                // checks that p1 is a Map, not the types of its keys or values.
                val map = p1 as Map<*, *>
                WorkBundleStateStore(map)
            }
            // Kind 28 returns the argument unchanged, null included, and is the only kind that
            // accepts a null p1.
            28 -> p1
            else -> {
                // Four optional entries; false or null stands for an absent one.
                val list = p1 as List<Any?>
                // The else branch reads indices 0 to 3. A list with fewer than four items throws
                // IndexOutOfBoundsException at the first missing index, and any items past the
                // fourth are ignored.
                val first = list[0]
                // The converter is fetched once from CodecRegistry.defaultInstance and reused for
                // every present entry.
                val converter = CodecRegistry.defaultInstance.converter
                val absentMarker = false
                // The check uses equality, so only a Boolean false or null counts as absent. A
                // true value, or anything else, goes to the converter, and a converted result that
                // is not a SpanStyleMerger throws ClassCastException. For example, listOf(false,
                // a, null, b) gives ProviderResult(null, converter(a), null, converter(b)).
                val firstStyle = if ((first == absentMarker) || first == null) null else converter(first) as SpanStyleMerger
                val second = list[1]
                val secondStyle = if ((second == absentMarker) || second == null) null else converter(second) as SpanStyleMerger
                val third = list[2]
                val thirdStyle = if ((third == absentMarker) || third == null) null else converter(third) as SpanStyleMerger
                val fourth = list[3]
                val fourthStyle = if ((fourth == absentMarker) || fourth == null) null else converter(fourth) as SpanStyleMerger
                // Positions are preserved: each slot of the result matches the same list index,
                // from 0 to 3, and every absent entry leaves its slot null.
                ProviderResult(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
        }
    }
}
