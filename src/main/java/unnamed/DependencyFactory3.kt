/*
 * Builds app services for a dependency container, one branch of invoke per numeric variant. Most
 * branches cast the first argument to a ServiceScope, resolve their collaborators from it by class
 * and construct one object. Variant 10 instead takes two call results and reports whether their
 * enabled flags match. Many branches resolve objects that other branches build, so they are linked
 * through the same scope. For example, variant 20's store pulls the handlers from variants 18 and
 * 19, the state from 15 and the tracker from 17.
 */
package unnamed

import ru.obletro.byair.features.whats_new.store.commands.WhatsNewMarkShownCommandHandler
import ru.obletro.byair.features.whats_new.store.commands.WhatsNewSubscribeToUserInfoCommandHandler

/**
 * Dependency definitions selected by [variant]; each branch resolves its dependencies from the scope and builds
 * one instance. Variant 10 instead compares two outcomes by their enabled flag.
 */
class DependencyFactory3(val variant: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Only variant 10 reads the second argument. The other branches use at most the first, and a
     * value that is not a ServiceScope there throws ClassCastException at the cast.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (variant) {
            0 -> {
                val scope = first as ServiceScope
                val toastHolder = scope.get(ToastPresenterHolder::class, null, null) as ToastPresenterHolder
                val eventLogger = scope.get(EventLogger::class, null, null) as EventLogger
                // The mapper is created here, not resolved, and this one instance goes both into
                // the error delegate and straight into FlightDetailsState.
                val errorMapper = ErrorMapper()
                val coroutineConfig = scope.get(CoroutineConfig::class, null, null) as CoroutineConfig
                val actionTracker = scope.get(ActionTracker::class, null, null) as ActionTracker
                val router = scope.get(Router::class, null, null) as Router
                val strings = scope.get(StringProvider::class, null, null) as StringProvider
                val sessionStore = scope.get(SessionStore::class, null, null) as SessionStore
                // The presenter is read from the holder once, when this state is built.
                val presenter = toastHolder.presenter
                val errorReporter = scope.get(ErrorReporter::class, null, null) as ErrorReporter
                // The delegate combines the logger, the resolved reporter and the local mapper.
                val errorDelegate = ErrorHandlingDelegate(eventLogger, errorReporter, errorMapper)
                FlightDetailsState(actionTracker, router, strings, sessionStore, eventLogger, presenter, errorMapper, errorDelegate)
            }
            1 -> {
                val scope = first as ServiceScope
                val context = scope.appContext()
                val storeContext = scope.appContext()
                scope.appScope()
                CacheStore.Companion
                val serializer = DefaultStoreSerializer
                DepartureRepository(storeContext, serializer)
                val codec = DefaultCodecs.standard
                val migration = NoOpMigration
                PreferenceStore(storeContext, null, codec, migration, serializer)
                PreferenceStore(storeContext, null, codec, migration, serializer)
                val store = PreferenceStore(storeContext, null, DefaultCodecs.standard, NoOpMigration, serializer)
                // The repository gets the app context and a CacheStore that wraps the preference
                // store built just above.
                SettingsRepository(context, CacheStore(store))
            }
            2 -> {
                val scope = first as ServiceScope
                val context = scope.appContext()
                // Built directly from the app context and the default serializer; variant 4
                // resolves this type from the scope.
                DepartureRepository(context, DefaultStoreSerializer)
            }
            3 -> {
                val scope = first as ServiceScope
                val coroutineScope = scope.appScope()
                val tripItemFormatter = scope.get(TripItemFormatter::class, null, null) as TripItemFormatter
                val onboardingState = scope.get(OnboardingStateHolder::class, null, null) as OnboardingStateHolder
                val tripEvents = scope.get(TripEventsRepository::class, null, null) as TripEventsRepository
                val subscriptionStatus = scope.get(SubscriptionStatusProvider::class, null, null) as SubscriptionStatusProvider
                val userSettings = scope.get(UserSettings::class, null, null) as UserSettings
                // The constructor order differs from the resolution order: subscriptionStatus
                // comes before tripEvents.
                TripsInteractor(coroutineScope, tripItemFormatter, onboardingState, subscriptionStatus, tripEvents, userSettings)
            }
            4 -> {
                val scope = first as ServiceScope
                val departureRepository = scope.get(DepartureRepository::class, null, null) as DepartureRepository
                val contextHolder = scope.get(ContextHolder2::class, null, null) as ContextHolder2
                val eventLogger = scope.get(EventLogger::class, null, null) as EventLogger
                val emptyHolder = scope.get(EmptyHolder::class, null, null) as EmptyHolder
                // The DepartureRepository matches variant 2 and the EmptyHolder matches variant 6.
                TripEventsRepository(departureRepository, contextHolder, eventLogger, emptyHolder)
            }
            5 -> {
                // Needs no collaborators, so neither argument is read.
                RefreshTrigger()
            }
            6 -> {
                val scope = first as ServiceScope
                val appConfig = scope.get(AppConfig::class, null, null) as AppConfig
                EmptyHolder()
            }
            7 -> {
                val scope = first as ServiceScope
                val contextHolder = scope.get(ContextHolder2::class, null, null) as ContextHolder2
                // This formatter is the one variant 3 resolves for TripsInteractor.
                TripItemFormatter(contextHolder)
            }
            8 -> {
                val scope = first as ServiceScope
                val onboardingListener = scope.get(OnboardingListener::class, null, null) as OnboardingListener
                OnboardingStateHolder(onboardingListener)
            }
            9 -> {
                val scope = first as ServiceScope
                val profileSubscriptionRepository =
                    scope.get(ProfileSubscriptionRepository::class, null, null) as ProfileSubscriptionRepository
                SubscriptionStatusProvider(profileSubscriptionRepository)
            }
            10 -> {
                // Each result is unwrapped to its FeatureState, or null when it holds no value.
                // Two nulls compare equal and give true. A null against a state with enabled false
                // gives false, because null is not equal to false.
                val previous = (first as CallResult<*>).valueOrDefault(null) as FeatureState?
                val current = (second as CallResult<*>).valueOrDefault(null) as FeatureState?
                previous?.enabled == current?.enabled
            }
            11 -> {
                val scope = first as ServiceScope
                val checker = scope.get(PermissionChecker::class, null, null) as PermissionChecker
                // This module is what variant 12 resolves for FetchRetrier.
                WhatsNewPreferencesModule(checker)
            }
            12 -> {
                val scope = first as ServiceScope
                val preferences = scope.get(WhatsNewPreferencesModule::class, null, null) as WhatsNewPreferencesModule
                FetchRetrier(preferences)
            }
            13 -> {
                val scope = first as ServiceScope
                val fetchRetrier = scope.get(FetchRetrier::class, null, null) as FetchRetrier
                // Each call constructs a new ServiceInitializer with the argument 14, separate
                // from the one variant 14 creates for the writer.
                val serviceInitializer = ServiceInitializer(14)
                ResultLoader(fetchRetrier, serviceInitializer)
            }
            14 -> {
                val scope = first as ServiceScope
                val fetchRetrier = scope.get(FetchRetrier::class, null, null) as FetchRetrier
                val serviceInitializer = ServiceInitializer(14)
                // This writer is resolved by variant 18 for the mark-shown command handler.
                ResultWriter(fetchRetrier, serviceInitializer)
            }
            15 -> {
                // Built with no dependencies; variants 16 and 20 resolve this type from the scope.
                WhatsNewState()
            }
            16 -> {
                val scope = first as ServiceScope
                val flightDetailsState = scope.get(FlightDetailsState::class, null, null) as FlightDetailsState
                val store = scope.get(WhatsNewStore::class, null, null) as WhatsNewStore
                val state = scope.get(WhatsNewState::class, null, null) as WhatsNewState
                val content = scope.get(WhatsNewContent::class, null, null) as WhatsNewContent
                // Combines FlightDetailsState from variant 0, the store from variant 20, the state
                // from variant 15 and content resolved from the scope.
                WhatsNewViewModel(flightDetailsState, store, state, content)
            }
            17 -> {
                val scope = first as ServiceScope
                val coroutineScope = scope.appScope()
                val backend = scope.get(TrackerBackend::class, null, null) as TrackerBackend
                WhatsNewTracker(coroutineScope, backend)
            }
            18 -> {
                val scope = first as ServiceScope
                val resultWriter = scope.get(ResultWriter::class, null, null) as ResultWriter
                WhatsNewMarkShownCommandHandler(resultWriter)
            }
            19 -> {
                val scope = first as ServiceScope
                val profileSubscriptionRepository =
                    scope.get(ProfileSubscriptionRepository::class, null, null) as ProfileSubscriptionRepository
                WhatsNewSubscribeToUserInfoCommandHandler(profileSubscriptionRepository)
            }
            20 -> {
                val scope = first as ServiceScope
                // Both handlers are resolved by their concrete classes but cast to
                // RequestHandler2. The list keeps mark-shown first and subscribe second.
                val handlers = listOf(
                    scope.get(WhatsNewMarkShownCommandHandler::class, null, null) as RequestHandler2,
                    scope.get(WhatsNewSubscribeToUserInfoCommandHandler::class, null, null) as RequestHandler2,
                )
                val state = scope.get(WhatsNewState::class, null, null) as WhatsNewState
                val tracker = scope.get(WhatsNewTracker::class, null, null) as WhatsNewTracker
                WhatsNewStore(state, handlers, tracker)
            }
            21 -> {
                val scope = first as ServiceScope
                val timeSource = scope.get(DateTimeSource::class, null, null) as DateTimeSource
                val strings = scope.get(StringProvider::class, null, null) as StringProvider
                // Combines the date-time source with the string provider.
                RelativeTimeFormatter(timeSource, strings)
            }
            22 -> {
                val scope = first as ServiceScope
                val context = scope.appContext()
                SystemIntents(context)
            }
            else -> {
                val scope = first as ServiceScope
                val context = scope.appContext()
                // Any variant not matched above, negative or above 22, builds a ResourceReader
                // from the app context and the value 3.
                ResourceReader(context, 3)
            }
        }
    }
}
