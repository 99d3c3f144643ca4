/*
 * Dependency factory shared by many registrations, where the id fixed at construction picks which
 * object invoke builds. Every branch casts the receiver to a DependencyScope and the second
 * argument to a ParametersHolder, resolves its dependencies from the scope by type, and returns a
 * new object. Any dependency resolved here must be registered in that scope. Several branches
 * build types that other branches resolve, such as the map style store, repository and use cases,
 * so each of those registrations must exist before it is first resolved.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function2;

import pkg.e.UserFlightStatsFullShareOptionObserveWalletFlowCommandHandler;
import pkg.e.UserFlightStatsFullShareOptionSaveWalletPassCommandHandler;

public final class ServiceFactory3 implements Function2
{
    /**
     * Selects the branch in invoke. Ids 0 to 28 have their own case, and every other value,
     * negative ones included, builds a UserPreferencesStore.
     */
    public final int id;

    public ServiceFactory3(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        switch (this.id) {
            // Builds a CardActionHandler for the share request passed as parameter 0, together
            // with the flight details state, an options factory and image commands.
            case 0: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                TypeFactory factory = Types.FACTORY;
                // The request comes from the caller's parameters rather than from the scope, so
                // each handler is built for exactly one request.
                ShareRequest request = (ShareRequest) parametersHolder.getAt(0, factory.typeOf(ShareRequest.class));
                // Each parameterised resolve gets its own one-element array holding the same
                // request, so the options factory and the image commands are both resolved for
                // that request. commandParameters is filled before the resolve that reads it.
                Object[] commandParameters = new Object[1];
                Object[] optionParameters = {request};
                FlightDetailsState flightDetailsState = (FlightDetailsState) scope.resolve(factory.typeOf(FlightDetailsState.class), null, null);
                TypeKey optionsType = factory.typeOf(ShareOptionsFactory.class);
                commandParameters[0] = request;
                ShareOptionsFactory shareOptionsFactory = (ShareOptionsFactory) scope.resolve(optionsType, null, ParameterDefinitions.of(optionParameters));
                ShareImageCommands shareImageCommands = (ShareImageCommands) scope.resolve(factory.typeOf(ShareImageCommands.class), null, ParameterDefinitions.of(commandParameters));
                return new CardActionHandler(flightDetailsState, shareOptionsFactory, shareImageCommands, request);
            }
            // Builds a ShareImageSource from a flow scope derived from this scope, the startup
            // tracker, and an options factory resolved for the request in parameter 0.
            case 1: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                TypeFactory factory = Types.FACTORY;
                Object[] optionParameters = {(ShareRequest) parametersHolder.getAt(0, factory.typeOf(ShareRequest.class))};
                // The flow scope is taken from the dependency scope itself, not obtained through
                // resolve.
                FlowScope flowScope = AbstractFlowOperator.scopeOf(scope);
                AppStartupTracker appStartupTracker = (AppStartupTracker) scope.resolve(factory.typeOf(AppStartupTracker.class), null, null);
                ShareOptionsFactory shareOptionsFactory = (ShareOptionsFactory) scope.resolve(factory.typeOf(ShareOptionsFactory.class), null, ParameterDefinitions.of(optionParameters));
                return new ShareImageSource(flowScope, appStartupTracker, shareOptionsFactory);
            }
            // Builds ShareImageCommands for the request in parameter 0, with two command handlers
            // that share one resolved HttpLogger.
            case 2: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                TypeFactory factory = Types.FACTORY;
                ShareRequest request = (ShareRequest) parametersHolder.getAt(0, factory.typeOf(ShareRequest.class));
                HttpLogger httpLogger = (HttpLogger) scope.resolve(factory.typeOf(HttpLogger.class), null, null);
                // Handler order is fixed: the observe-wallet-flow handler comes first, then the
                // save-wallet-pass handler.
                List handlers = Arrays.asList(new CommandHandler[]{new UserFlightStatsFullShareOptionObserveWalletFlowCommandHandler(httpLogger),
                        new UserFlightStatsFullShareOptionSaveWalletPassCommandHandler(httpLogger)});
                Object[] sourceParameters = new Object[1];
                Object[] optionParameters = {request};
                TypeKey optionsType = factory.typeOf(ShareOptionsFactory.class);
                sourceParameters[0] = request;
                // The options factory and the image source are each resolved with the same
                // request, through separate parameter arrays.
                ShareOptionsFactory shareOptionsFactory = (ShareOptionsFactory) scope.resolve(optionsType, null, ParameterDefinitions.of(optionParameters));
                ShareImageSource shareImageSource = (ShareImageSource) scope.resolve(factory.typeOf(ShareImageSource.class), null, ParameterDefinitions.of(sourceParameters));
                return new ShareImageCommands(shareOptionsFactory, shareImageSource, handlers);
            }
            // LocationResolver needs only localized resources; the parameters are ignored.
            case 3: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                LocalizedResources localizedResources = (LocalizedResources) scope.resolve(Types.FACTORY.typeOf(LocalizedResources.class), null, null);
                return new LocationResolver(localizedResources);
            }
            // Builds a LocationOwner for the LocationRequest in parameter 0, plus five
            // dependencies resolved from the scope; its constructor takes the request second.
            case 4: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                TypeFactory factory = Types.FACTORY;
                // The caller must pass the LocationRequest as the first parameter, because getAt
                // reads index 0 with that type.
                LocationRequest locationRequest = (LocationRequest) parametersHolder.getAt(0, factory.typeOf(LocationRequest.class));
                FlightDetailsState flightDetailsState = (FlightDetailsState) scope.resolve(factory.typeOf(FlightDetailsState.class), null, null);
                LocationResolver locationResolver = (LocationResolver) scope.resolve(factory.typeOf(LocationResolver.class), null, null);
                FlightRepository flightRepository = (FlightRepository) scope.resolve(factory.typeOf(FlightRepository.class), null, null);
                FlightUpdateSource flightUpdateSource = (FlightUpdateSource) scope.resolve(factory.typeOf(FlightUpdateSource.class), null, null);
                ValueHolder22 valueHolder = (ValueHolder22) scope.resolve(factory.typeOf(ValueHolder22.class), null, null);
                return new LocationOwner(flightDetailsState, locationRequest, locationResolver, flightRepository, flightUpdateSource, valueHolder);
            }
            // MapStyleSettings has no dependencies, so the scope and parameters go unused.
            case 5: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                return new MapStyleSettings();
            }
            // AppIconSwitcher takes a ProIconsIdsInfo, the type that case 14 builds.
            case 6: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                ProIconsIdsInfo proIconsIdsInfo = (ProIconsIdsInfo) scope.resolve(Types.FACTORY.typeOf(ProIconsIdsInfo.class), null, null);
                return new AppIconSwitcher(proIconsIdsInfo);
            }
            // SuspendingLoader takes a LoaderSource, the type case 19 builds, and a SessionStore,
            // resolved in that order.
            case 7: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                TypeFactory factory;
                return new SuspendingLoader((LoaderSource) scope.resolve((factory = Types.FACTORY).typeOf(LoaderSource.class), null, null),
                        (SessionStore) scope.resolve(factory.typeOf(SessionStore.class), null, null));
            }
            // MarkerObserver wraps the resolved Marker23; case 13 builds a MarkerUpdater from the
            // same type.
            case 8: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                return new MarkerObserver((Marker23) scope.resolve(Types.FACTORY.typeOf(Marker23.class), null, null));
            }
            // SuspendHolder2 gets five dependencies resolved in constructor order; none of them
            // depend on the parameters.
            case 9: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                TypeFactory factory = Types.FACTORY;
                FlowCollector6 flowCollector = (FlowCollector6) scope.resolve(factory.typeOf(FlowCollector6.class), null, null);
                ExperimentStore experimentStore = (ExperimentStore) scope.resolve(factory.typeOf(ExperimentStore.class), null, null);
                JobDispatcher jobDispatcher = (JobDispatcher) scope.resolve(factory.typeOf(JobDispatcher.class), null, null);
                RouteViewModel routeViewModel = (RouteViewModel) scope.resolve(factory.typeOf(RouteViewModel.class), null, null);
                CoroutineContext2 coroutineContext = (CoroutineContext2) scope.resolve(factory.typeOf(CoroutineContext2.class), null, null);
                return new SuspendHolder2(flowCollector, experimentStore, jobDispatcher, routeViewModel, coroutineContext);
            }
            // StateHolder20 is built from a resolved MarkerInterface14, with no parameters used.
            case 10: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                return new StateHolder20((MarkerInterface14) scope.resolve(Types.FACTORY.typeOf(MarkerInterface14.class), null, null));
            }
            // Cases 11 and 12 resolve the same collector and coroutine context and differ only in
            // the class they return.
            case 11: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                TypeFactory factory = Types.FACTORY;
                FlowCollector6 flowCollector = (FlowCollector6) scope.resolve(factory.typeOf(FlowCollector6.class), null, null);
                CoroutineContext2 coroutineContext = (CoroutineContext2) scope.resolve(factory.typeOf(CoroutineContext2.class), null, null);
                return new DelegatingFlow4(flowCollector, coroutineContext);
            }
            case 12: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                TypeFactory factory = Types.FACTORY;
                FlowCollector6 flowCollector = (FlowCollector6) scope.resolve(factory.typeOf(FlowCollector6.class), null, null);
                CoroutineContext2 coroutineContext = (CoroutineContext2) scope.resolve(factory.typeOf(CoroutineContext2.class), null, null);
                return new DelegatingFlowWrapper(flowCollector, coroutineContext);
            }
            // MarkerUpdater over the scope's Marker23, the counterpart of the observer in case 8.
            case 13: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                return new MarkerUpdater((Marker23) scope.resolve(Types.FACTORY.typeOf(Marker23.class), null, null));
            }
            // Builds ProIconsIdsInfo from the localized text of twelve activity alias string
            // resources.
            case 14: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                LocalizedResources localizedResources = (LocalizedResources) scope.resolve(Types.FACTORY.typeOf(LocalizedResources.class), null, null);
                // The texts go into a HashSet, so two aliases with the same text count once and
                // their order is not kept.
                HashSet aliases = SetBuilders.hashSetOf(new String[]{localizedResources.getString(com.norraren.android.R.string.app_activity_alias_rome),
                        localizedResources.getString(com.norraren.android.R.string.app_activity_alias_berlin),
                        localizedResources.getString(com.norraren.android.R.string.app_activity_alias_amsterdam),
                        localizedResources.getString(com.norraren.android.R.string.app_activity_alias_istanbul),
                        localizedResources.getString(com.norraren.android.R.string.app_activity_alias_cairo),
                        localizedResources.getString(com.norraren.android.R.string.app_activity_alias_beijing),
                        localizedResources.getString(com.norraren.android.R.string.app_activity_alias_athens),
                        localizedResources.getString(com.norraren.android.R.string.app_activity_alias_prague),
                        localizedResources.getString(com.norraren.android.R.string.app_activity_alias_sf),
                        localizedResources.getString(com.norraren.android.R.string.app_activity_alias_moscow),
                        localizedResources.getString(com.norraren.android.R.string.app_activity_alias_cape_town),
                        localizedResources.getString(com.norraren.android.R.string.app_activity_alias_warsaw)});
                return new ProIconsIdsInfo(aliases);
            }
            // Returns whatever the resolved RepositoryF creates for the CoroutineContext2 class,
            // cast to that type, instead of constructing an object here.
            case 15: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                return (CoroutineContext2) ((RepositoryF) scope.resolve(Types.FACTORY.typeOf(RepositoryF.class), null, null)).create(CoroutineContext2.class);
            }
            // Cases 16, 17, 20 and 24, plus the default, each build a store from a single resolved
            // PermissionChecker.
            case 16: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                PermissionChecker permissionChecker = (PermissionChecker) scope.resolve(Types.FACTORY.typeOf(PermissionChecker.class), null, null);
                return new EmailImportPrefsStore(permissionChecker);
            }
            case 17: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                PermissionChecker permissionChecker = (PermissionChecker) scope.resolve(Types.FACTORY.typeOf(PermissionChecker.class), null, null);
                return new EmailImportStatusStore(permissionChecker);
            }
            // EmailImportController uses the two stores built by cases 16 and 17, besides a
            // collector, a pipeline and a coroutine context.
            case 18: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                TypeFactory factory = Types.FACTORY;
                FlowCollector6 flowCollector = (FlowCollector6) scope.resolve(factory.typeOf(FlowCollector6.class), null, null);
                FlowPipeline flowPipeline = (FlowPipeline) scope.resolve(factory.typeOf(FlowPipeline.class), null, null);
                CoroutineContext2 coroutineContext = (CoroutineContext2) scope.resolve(factory.typeOf(CoroutineContext2.class), null, null);
                EmailImportPrefsStore prefsStore = (EmailImportPrefsStore) scope.resolve(factory.typeOf(EmailImportPrefsStore.class), null, null);
                EmailImportStatusStore statusStore = (EmailImportStatusStore) scope.resolve(factory.typeOf(EmailImportStatusStore.class), null, null);
                return new EmailImportController(flowCollector, flowPipeline, coroutineContext, prefsStore, statusStore);
            }
            // LoaderSource is built from the same collector and coroutine context pair that cases
            // 11 and 12 use.
            case 19: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                TypeFactory factory;
                return new LoaderSource((FlowCollector6) scope.resolve((factory = Types.FACTORY).typeOf(FlowCollector6.class), null, null),
                        (CoroutineContext2) scope.resolve(factory.typeOf(CoroutineContext2.class), null, null));
            }
            case 20: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                PermissionChecker permissionChecker = (PermissionChecker) scope.resolve(Types.FACTORY.typeOf(PermissionChecker.class), null, null);
                return new UserMapStylePreferencesStore(permissionChecker);
            }
            // MapStyleRepository reads the store built by case 20; cases 22 and 23 in turn resolve
            // this repository.
            case 21: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                UserMapStylePreferencesStore preferencesStore = (UserMapStylePreferencesStore) scope.resolve(Types.FACTORY.typeOf(UserMapStylePreferencesStore.class), null, null);
                return new MapStyleRepository(preferencesStore);
            }
            // ExecuteAndWrapUseCase wraps the map style repository from case 21.
            case 22: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                return new ExecuteAndWrapUseCase((MapStyleRepository) scope.resolve(Types.FACTORY.typeOf(MapStyleRepository.class), null, null));
            }
            // Observing use case over the same map style repository.
            case 23: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                MapStyleRepository mapStyleRepository = (MapStyleRepository) scope.resolve(Types.FACTORY.typeOf(MapStyleRepository.class), null, null);
                return new ObserveMapStyleUseCase(mapStyleRepository);
            }
            case 24: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                PermissionChecker permissionChecker = (PermissionChecker) scope.resolve(Types.FACTORY.typeOf(PermissionChecker.class), null, null);
                return new SettingsStore(permissionChecker);
            }
            // SettingsRepository over the store built by case 24.
            case 25: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                SettingsStore settingsStore = (SettingsStore) scope.resolve(Types.FACTORY.typeOf(SettingsStore.class), null, null);
                return new SettingsRepository(settingsStore);
            }
            // EntitlementRepository built from a resolved EntitlementFetcher.
            case 26: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                EntitlementFetcher entitlementFetcher = (EntitlementFetcher) scope.resolve(Types.FACTORY.typeOf(EntitlementFetcher.class), null, null);
                return new EntitlementRepository(entitlementFetcher);
            }
            // Cases 27 and 28 wrap the same FeatureSettings, one as a reader and one as an
            // observer.
            case 27: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                return new FeatureReader((FeatureSettings) scope.resolve(Types.FACTORY.typeOf(FeatureSettings.class), null, null));
            }
            case 28: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                FeatureSettings featureSettings = (FeatureSettings) scope.resolve(Types.FACTORY.typeOf(FeatureSettings.class), null, null);
                return new FeatureObserver(featureSettings);
            }
            // Reached for any id outside 0 to 28.
            default: {
                DependencyScope scope = (DependencyScope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                PermissionChecker permissionChecker = (PermissionChecker) scope.resolve(Types.FACTORY.typeOf(PermissionChecker.class), null, null);
                return new UserPreferencesStore(permissionChecker);
            }
        }
    }
}
