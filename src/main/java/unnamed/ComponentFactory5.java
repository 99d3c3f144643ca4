/*
 * Builds one of the app's components from a dependency scope, chosen by the id the factory was
 * created with. invoke casts its first argument to KoinScope, ignores the second, and switches on
 * factoryId. Most cases resolve their constructor arguments one at a time from the scope by Kotlin
 * class and pass them to a new instance, and a few also resolve an Android Context from the scope.
 * Several cases ask the scope for types that other cases of this same switch construct, so those
 * types must be resolvable when the dependent case runs.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class ComponentFactory5 implements Function2 {
    /**
     * Selects the case in invoke and is fixed at construction; ids 0 to 28 have their own cases
     * and every other value, negatives included, falls to the default case.
     */
    public final int factoryId;

    public ComponentFactory5(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        int factoryId = this.factoryId;
        // This cast throws ClassCastException if the first argument is not a KoinScope, before any
        // case runs.
        KoinScope koinScope = (KoinScope) scope;
        switch (factoryId) {
            case 0:
                {
                    // Every lookup passes the Kotlin class of the wanted type plus two null
                    // arguments, and casts the returned object to that type.
                    KClassFactory factory = Reflection.factory;
                    // The SkuDetailsLoader built here is itself requested by case 7.
                    ListSource listSource = (ListSource) koinScope.get(factory.getOrCreateKotlinClass(ListSource.class), null, null);
                    ItemFilterLoader itemFilterLoader = (ItemFilterLoader) koinScope.get(factory.getOrCreateKotlinClass(ItemFilterLoader.class), null, null);
                    // Constructor order differs from lookup order: ItemFilterLoader is passed
                    // first even though ListSource was resolved first.
                    return new SkuDetailsLoader(itemFilterLoader, listSource);
                }
            case 1:
                {
                    KClassFactory factory = Reflection.factory;
                    FlightDetailsLoader flightDetailsLoader = (FlightDetailsLoader) koinScope.get(factory.getOrCreateKotlinClass(FlightDetailsLoader.class), null, null);
                    ItemFilterLoader itemFilterLoader = (ItemFilterLoader) koinScope.get(factory.getOrCreateKotlinClass(ItemFilterLoader.class), null, null);
                    ListSource listSource = (ListSource) koinScope.get(factory.getOrCreateKotlinClass(ListSource.class), null, null);
                    ProfileSource profileSource = (ProfileSource) koinScope.get(factory.getOrCreateKotlinClass(ProfileSource.class), null, null);
                    CalendarSource calendarSource = (CalendarSource) koinScope.get(factory.getOrCreateKotlinClass(CalendarSource.class), null, null);
                    DebugLogger debugLogger = (DebugLogger) koinScope.get(factory.getOrCreateKotlinClass(DebugLogger.class), null, null);
                    // Six dependencies, including the FlightDetailsLoader that case 18 builds, are
                    // resolved in sequence; if a lookup throws, the later ones are not attempted.
                    return new MigrateCalendarSyncSettingsUseCase(flightDetailsLoader, itemFilterLoader, listSource, profileSource, calendarSource, debugLogger);
                }
            case 2:
                {
                    // Cases 2, 3 and 4 each wrap the same ProfileSource type in a different class.
                    ProfileSource profileSource = (ProfileSource) koinScope.get(Reflection.factory.getOrCreateKotlinClass(ProfileSource.class), null, null);
                    return new FlowSource(profileSource);
                }
            case 3:
                {
                    ProfileSource profileSource = (ProfileSource) koinScope.get(Reflection.factory.getOrCreateKotlinClass(ProfileSource.class), null, null);
                    return new BackgroundSync(profileSource);
                }
            case 4:
                {
                    ProfileSource profileSource = (ProfileSource) koinScope.get(Reflection.factory.getOrCreateKotlinClass(ProfileSource.class), null, null);
                    return new ReminderSource(profileSource);
                }
            case 5:
                {
                    KClassFactory factory = Reflection.factory;
                    Tagged tagged = (Tagged) koinScope.get(factory.getOrCreateKotlinClass(Tagged.class), null, null);
                    ListSource listSource = (ListSource) koinScope.get(factory.getOrCreateKotlinClass(ListSource.class), null, null);
                    FlightSource flightSource = (FlightSource) koinScope.get(factory.getOrCreateKotlinClass(FlightSource.class), null, null);
                    DebugLogger debugLogger = (DebugLogger) koinScope.get(factory.getOrCreateKotlinClass(DebugLogger.class), null, null);
                    // The GetUserCalendarEventsUseCase built here is a dependency requested by
                    // case 7.
                    return new GetUserCalendarEventsUseCase(tagged, listSource, flightSource, debugLogger);
                }
            case 6:
                // Instead of calling a constructor, this case asks the resolved ApiFactory for an
                // implementation of the FlightApi class and returns it cast to FlightApi.
                return (FlightApi) ((ApiFactory) koinScope.get(Reflection.factory.getOrCreateKotlinClass(ApiFactory.class), null, null)).getByClass(FlightApi.class);
            case 7:
                {
                    KClassFactory factory = Reflection.factory;
                    EventSource eventSource = (EventSource) koinScope.get(factory.getOrCreateKotlinClass(EventSource.class), null, null);
                    SkuDetailsLoader skuDetailsLoader = (SkuDetailsLoader) koinScope.get(factory.getOrCreateKotlinClass(SkuDetailsLoader.class), null, null);
                    EligibilityChecker eligibilityChecker = (EligibilityChecker) koinScope.get(factory.getOrCreateKotlinClass(EligibilityChecker.class), null, null);
                    GetUserCalendarEventsUseCase getUserCalendarEventsUseCase = (GetUserCalendarEventsUseCase) koinScope.get(factory.getOrCreateKotlinClass(GetUserCalendarEventsUseCase.class), null, null);
                    DebugLogger debugLogger = (DebugLogger) koinScope.get(factory.getOrCreateKotlinClass(DebugLogger.class), null, null);
                    // Depends on SkuDetailsLoader (case 0), EligibilityChecker (case 21) and
                    // GetUserCalendarEventsUseCase (case 5) from this same factory, besides
                    // EventSource and DebugLogger.
                    return new UploadUserCalendarEventsUseCase(eventSource, skuDetailsLoader, eligibilityChecker, getUserCalendarEventsUseCase, debugLogger);
                }
            case 8:
                {
                    CalendarSyncRepository calendarSyncRepository = (CalendarSyncRepository) koinScope.get(Reflection.factory.getOrCreateKotlinClass(CalendarSyncRepository.class), null, null);
                    // FlightRepository3 wraps the CalendarSyncRepository that case 28 builds.
                    return new FlightRepository3(calendarSyncRepository);
                }
            case 9:
                {
                    KClassFactory factory = Reflection.factory;
                    FlightService2 flightService = (FlightService2) koinScope.get(factory.getOrCreateKotlinClass(FlightService2.class), null, null);
                    DateLabelFormatter dateLabelFormatter = (DateLabelFormatter) koinScope.get(factory.getOrCreateKotlinClass(DateLabelFormatter.class), null, null);
                    // ShareTextFormatter takes the DateLabelFormatter that case 23 builds.
                    return new ShareTextFormatter(flightService, dateLabelFormatter);
                }
            case 10:
                {
                    PermissionChecker permissionChecker = (PermissionChecker) koinScope.get(Reflection.factory.getOrCreateKotlinClass(PermissionChecker.class), null, null);
                    return new PermissionGate(permissionChecker);
                }
            case 11:
                {
                    ExportRepository exportRepository = (ExportRepository) koinScope.get(Reflection.factory.getOrCreateKotlinClass(ExportRepository.class), null, null);
                    // StateHolder23 wraps ExportRepository, which no case here builds.
                    return new StateHolder23(exportRepository);
                }
            case 12:
                {
                    SyncWorker syncWorker = (SyncWorker) koinScope.get(Reflection.factory.getOrCreateKotlinClass(SyncWorker.class), null, null);
                    // ExportSource wraps SyncWorker; cases 13 and 14 in turn request ExportSource.
                    return new ExportSource(syncWorker);
                }
            case 13:
                {
                    ExportSource exportSource = (ExportSource) koinScope.get(Reflection.factory.getOrCreateKotlinClass(ExportSource.class), null, null);
                    // IdentityResolver wraps the ExportSource from case 12 and is requested by
                    // case 15.
                    return new IdentityResolver(exportSource);
                }
            case 14:
                {
                    KClassFactory factory = Reflection.factory;
                    ExportSource exportSource = (ExportSource) koinScope.get(factory.getOrCreateKotlinClass(ExportSource.class), null, null);
                    DebugLogger debugLogger = (DebugLogger) koinScope.get(factory.getOrCreateKotlinClass(DebugLogger.class), null, null);
                    // The deduplicator reads the ExportSource from case 12 plus DebugLogger.
                    return new CalendarExportFlightsDeduplicator(exportSource, debugLogger);
                }
            case 15:
                {
                    KClassFactory factory = Reflection.factory;
                    CalendarPreferences calendarPreferences = (CalendarPreferences) koinScope.get(factory.getOrCreateKotlinClass(CalendarPreferences.class), null, null);
                    FlightRepository3 flightRepository = (FlightRepository3) koinScope.get(factory.getOrCreateKotlinClass(FlightRepository3.class), null, null);
                    ExportKeyStore exportKeyStore = (ExportKeyStore) koinScope.get(factory.getOrCreateKotlinClass(ExportKeyStore.class), null, null);
                    DebugLogger debugLogger = (DebugLogger) koinScope.get(factory.getOrCreateKotlinClass(DebugLogger.class), null, null);
                    ShareTextFormatter shareTextFormatter = (ShareTextFormatter) koinScope.get(factory.getOrCreateKotlinClass(ShareTextFormatter.class), null, null);
                    ExportRepository exportRepository = (ExportRepository) koinScope.get(factory.getOrCreateKotlinClass(ExportRepository.class), null, null);
                    FlightCalendarEventsRepository flightCalendarEventsRepository = (FlightCalendarEventsRepository) koinScope.get(factory.getOrCreateKotlinClass(FlightCalendarEventsRepository.class), null, null);
                    IdentityResolver identityResolver = (IdentityResolver) koinScope.get(factory.getOrCreateKotlinClass(IdentityResolver.class), null, null);
                    // Resolves eight dependencies, six of them built by other cases here:
                    // CalendarPreferences (16), FlightRepository3 (8), ExportKeyStore (20),
                    // ShareTextFormatter (9), FlightCalendarEventsRepository (17) and
                    // IdentityResolver (13).
                    return new AddFlightToUserCalendarUseCase(calendarPreferences, flightRepository, exportKeyStore, debugLogger, shareTextFormatter, exportRepository, flightCalendarEventsRepository, identityResolver);
                }
            case 16:
                {
                    FlowSource flowSource = (FlowSource) koinScope.get(Reflection.factory.getOrCreateKotlinClass(FlowSource.class), null, null);
                    // CalendarPreferences reads the FlowSource that case 2 builds; case 15
                    // requests CalendarPreferences.
                    return new CalendarPreferences(flowSource);
                }
            case 17:
                {
                    // The Context comes from ContextExtensions.resolveContext on the scope rather
                    // than a class lookup, and it is resolved before the other dependencies.
                    Context context = ContextExtensions.resolveContext(koinScope);
                    KClassFactory factory = Reflection.factory;
                    DebugLogger debugLogger = (DebugLogger) koinScope.get(factory.getOrCreateKotlinClass(DebugLogger.class), null, null);
                    RouteViewModel routeViewModel = (RouteViewModel) koinScope.get(factory.getOrCreateKotlinClass(RouteViewModel.class), null, null);
                    return new FlightCalendarEventsRepository(context, debugLogger, routeViewModel);
                }
            case 18:
                {
                    UserPreferencesRepository userPreferencesRepository = (UserPreferencesRepository) koinScope.get(Reflection.factory.getOrCreateKotlinClass(UserPreferencesRepository.class), null, null);
                    // The FlightDetailsLoader built here is requested by case 1.
                    return new FlightDetailsLoader(userPreferencesRepository);
                }
            case 19:
                {
                    ServiceConfig serviceConfig = (ServiceConfig) koinScope.get(Reflection.factory.getOrCreateKotlinClass(ServiceConfig.class), null, null);
                    return new ServiceHolder(serviceConfig);
                }
            case 20:
                {
                    KClassFactory factory = Reflection.factory;
                    FlowSource flowSource = (FlowSource) koinScope.get(factory.getOrCreateKotlinClass(FlowSource.class), null, null);
                    ProfileSubscriptionRepository profileSubscriptionRepository = (ProfileSubscriptionRepository) koinScope.get(factory.getOrCreateKotlinClass(ProfileSubscriptionRepository.class), null, null);
                    // ExportKeyStore also reads the FlowSource from case 2, and case 15 requests
                    // it.
                    return new ExportKeyStore(flowSource, profileSubscriptionRepository);
                }
            case 21:
                {
                    KClassFactory factory = Reflection.factory;
                    ScopedContinuation scopedContinuation = (ScopedContinuation) koinScope.get(factory.getOrCreateKotlinClass(ScopedContinuation.class), null, null);
                    ProfileSubscriptionRepository profileSubscriptionRepository = (ProfileSubscriptionRepository) koinScope.get(factory.getOrCreateKotlinClass(ProfileSubscriptionRepository.class), null, null);
                    ProStatusSync proStatusSync = (ProStatusSync) koinScope.get(factory.getOrCreateKotlinClass(ProStatusSync.class), null, null);
                    // ScopedContinuation, ProfileSubscriptionRepository and ProStatusSync all come
                    // from the scope; none of them is built by this factory.
                    return new EligibilityChecker(scopedContinuation, profileSubscriptionRepository, proStatusSync);
                }
            case 22:
                {
                    PermissionChecker permissionChecker = (PermissionChecker) koinScope.get(Reflection.factory.getOrCreateKotlinClass(PermissionChecker.class), null, null);
                    // Cases 10 and 22 both take PermissionChecker but build different classes,
                    // PermissionGate and PermissionRequester.
                    return new PermissionRequester(permissionChecker);
                }
            case 23:
                {
                    FormatBundle formatBundle = (FormatBundle) koinScope.get(Reflection.factory.getOrCreateKotlinClass(FormatBundle.class), null, null);
                    // DateLabelFormatter, requested by case 9, is built from FormatBundle.
                    return new DateLabelFormatter(formatBundle);
                }
            case 24:
                {
                    Context context = ContextExtensions.resolveContext(koinScope);
                    KClassFactory factory = Reflection.factory;
                    FlightSource flightSource = (FlightSource) koinScope.get(factory.getOrCreateKotlinClass(FlightSource.class), null, null);
                    AppStartupOrchestrator appStartupOrchestrator = (AppStartupOrchestrator) koinScope.get(factory.getOrCreateKotlinClass(AppStartupOrchestrator.class), null, null);
                    // ReminderScheduler and, in case 25, NotificationScheduler both need
                    // AppStartupOrchestrator; the default case requests both schedulers.
                    return new ReminderScheduler(context, flightSource, appStartupOrchestrator);
                }
            case 25:
                {
                    Context context = ContextExtensions.resolveContext(koinScope);
                    AppStartupOrchestrator appStartupOrchestrator = (AppStartupOrchestrator) koinScope.get(Reflection.factory.getOrCreateKotlinClass(AppStartupOrchestrator.class), null, null);
                    return new NotificationScheduler(context, appStartupOrchestrator);
                }
            case 26:
                {
                    Context context = ContextExtensions.resolveContext(koinScope);
                    // ContextHolder4 needs only the resolved Context; the default case requests
                    // it.
                    return new ContextHolder4(context);
                }
            case 27:
                {
                    SharedEventFlow sharedEventFlow = (SharedEventFlow) koinScope.get(Reflection.factory.getOrCreateKotlinClass(SharedEventFlow.class), null, null);
                    // EventFlowSource wraps SharedEventFlow; the default case requests it.
                    return new EventFlowSource(sharedEventFlow);
                }
            case 28:
                {
                    Context context = ContextExtensions.resolveContext(koinScope);
                    DebugLogger debugLogger = (DebugLogger) koinScope.get(Reflection.factory.getOrCreateKotlinClass(DebugLogger.class), null, null);
                    // Case 8 requests this CalendarSyncRepository.
                    return new CalendarSyncRepository(context, debugLogger);
                }
            default:
                {
                    // Reached for id 29 and for any id outside 0 to 28. The first constructor
                    // argument is a Lifecycle obtained from the scope through
                    // AbstractFlowOperator.lifecycleScope, not by class lookup.
                    Lifecycle lifecycleScope = AbstractFlowOperator.lifecycleScope(koinScope);
                    KClassFactory factory = Reflection.factory;
                    MigrateCalendarSyncSettingsUseCase migrateCalendarSyncSettingsUseCase = (MigrateCalendarSyncSettingsUseCase) koinScope.get(factory.getOrCreateKotlinClass(MigrateCalendarSyncSettingsUseCase.class), null, null);
                    ReminderScheduler reminderScheduler = (ReminderScheduler) koinScope.get(factory.getOrCreateKotlinClass(ReminderScheduler.class), null, null);
                    NotificationScheduler notificationScheduler = (NotificationScheduler) koinScope.get(factory.getOrCreateKotlinClass(NotificationScheduler.class), null, null);
                    ContextHolder4 contextHolder4 = (ContextHolder4) koinScope.get(factory.getOrCreateKotlinClass(ContextHolder4.class), null, null);
                    EventFlowSource eventFlowSource = (EventFlowSource) koinScope.get(factory.getOrCreateKotlinClass(EventFlowSource.class), null, null);
                    FlightSource flightSource = (FlightSource) koinScope.get(factory.getOrCreateKotlinClass(FlightSource.class), null, null);
                    // Five of the six looked-up dependencies are built by other cases:
                    // MigrateCalendarSyncSettingsUseCase (1), ReminderScheduler (24),
                    // NotificationScheduler (25), ContextHolder4 (26) and EventFlowSource (27);
                    // only FlightSource comes from elsewhere.
                    return new SyncOrchestrator(lifecycleScope, migrateCalendarSyncSettingsUseCase, reminderScheduler, notificationScheduler, contextHolder4, eventFlowSource, flightSource);
                }
        }
    }
}
