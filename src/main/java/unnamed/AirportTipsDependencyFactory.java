/*
 * Builds one object per call, choosing the recipe by the factoryIndex fixed at construction, so
 * each instance is a two-argument function of a scope and a parameters holder. Most recipes look
 * up collaborators from the scope with a type descriptor from ReflectionTypeFactory.factory and
 * pass them to a constructor in its argument order. Some also read caller values from the
 * parameters holder by position and forward them, wrapped by AppTheme2.parametersOf, to nested
 * lookups. Indices 0 to 28 each select one recipe, and any other value, negative ones included,
 * falls to the default NetworkStore recipe.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.airport_tips.sub_features.tips_list.store.commands.AirportTipsCheckCanAddTipsCommandHandler;
import ru.obletro.byair.features.airport_tips.sub_features.tips_list.store.commands.AirportTipsLoadDataCommandHandler;
import ru.obletro.byair.features.airport_tips.sub_features.tips_list.store.commands.AirportTipsRateTipCommandHandler;

public final class AirportTipsDependencyFactory implements Function2 {
    /**
     * Set once and switched on by every invoke, so an instance always builds the same kind of
     * object.
     */
    public final int factoryIndex;

    public AirportTipsDependencyFactory(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }

    @Override
    public final java.lang.Object invoke(Object scope, Object cascadeValueProvider) {
        int index = this.factoryIndex;

        // Both arguments are cast before the switch, even for recipes that never read the
        // parameters holder; a wrong argument type throws ClassCastException before any lookup,
        // while a null second argument passes the cast.
        KoinScope koinScope = (KoinScope) scope;
        KoinParametersHolder paramHolder = (KoinParametersHolder) cascadeValueProvider;

        // Scratch locals reassigned before each lookup; every case returns, so nothing carries
        // over between cases.
        KClassFactory typeFactory;
        KoinScope resolver;
        TypeDescriptor type;

        switch (index) {
            // Needs neither the scope nor parameters; a new TipCategoryApi is constructed on each
            // call.
            case 0: {
                return new TipCategoryApi();
            }

            // Dispatcher first and AppSettingsStore second, matching CrashReporter's argument
            // order; cases 4 and 6 repeat this same pair for DelegatingFlow2 and ForwardingFlow2.
            case 1: {
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FlowCollector6.class);
                // Plain lookups pass two nulls after the type; only recipes that forward caller
                // values put a parameters object in the third position.
                FlowCollector6 dispatcher = (FlowCollector6) resolver.get(type, null, null);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(AppSettingsStore.class);
                return new CrashReporter(dispatcher, (AppSettingsStore) resolver.get(type, null, null));
            }

            case 2: {
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                // The object returned by create is cast, so a result of another type fails here
                // with ClassCastException rather than at a later use.
                type = typeFactory.typeOf(RepositoryF.class);
                RepositoryF component = (RepositoryF) resolver.get(type, null, null);
                // Build the AppSettingsStore implementation from the resolved component.
                return (AppSettingsStore) component.create(AppSettingsStore.class);
            }

            case 3: {
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                // The CurrencyStore is handed to WrappedSource2, so callers receive the wrapper,
                // not the store itself.
                type = typeFactory.typeOf(CurrencyStore.class);
                return new WrappedSource2((CurrencyStore) resolver.get(type, null, null));
            }

            // Same two lookups, in the same order, as case 1.
            case 4: {
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FlowCollector6.class);
                FlowCollector6 dispatcher = (FlowCollector6) resolver.get(type, null, null);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(AppSettingsStore.class);
                return new DelegatingFlow2(dispatcher, (AppSettingsStore) resolver.get(type, null, null));
            }

            case 5: {
                // Looks up through koinScope directly instead of the scratch resolver; the
                // ThemeStore is PushRouter's only input, and case 14 later asks the scope for a
                // PushRouter by type.
                type = ReflectionTypeFactory.factory.typeOf(ThemeStore.class);
                ThemeStore userStats = (ThemeStore) koinScope.get(type, null, null);
                return new PushRouter(userStats);
            }

            // Same two lookups as case 1, here feeding ForwardingFlow2.
            case 6: {
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FlowCollector6.class);
                FlowCollector6 dispatcher = (FlowCollector6) resolver.get(type, null, null);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(AppSettingsStore.class);
                return new ForwardingFlow2(dispatcher, (AppSettingsStore) resolver.get(type, null, null));
            }

            case 7: {
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                // PermissionChecker is the sole input; case 8 looks up an AirportTipsCache by type
                // for its third argument.
                type = typeFactory.typeOf(PermissionChecker.class);
                PermissionChecker logger = (PermissionChecker) resolver.get(type, null, null);
                return new AirportTipsCache(logger);
            }

            case 8: {
                // The four lookups run one after another in AirportTipsLoader's argument order; if
                // any lookup throws, the later ones are not attempted and no loader is built.
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FlowCollector6.class);
                FlowCollector6 dispatcher = (FlowCollector6) resolver.get(type, null, null);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FlowPipeline.class);
                FlowPipeline tipsClient = (FlowPipeline) resolver.get(type, null, null);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(AirportTipsCache.class);
                AirportTipsCache cache = (AirportTipsCache) resolver.get(type, null, null);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(AppSettingsStore.class);
                return new AirportTipsLoader(dispatcher, tipsClient, cache, (AppSettingsStore) resolver.get(type, null, null));
            }

            case 9: {
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                // Same single-input shape as case 7; case 10 looks up a RegionStore by type.
                type = typeFactory.typeOf(PermissionChecker.class);
                PermissionChecker logger = (PermissionChecker) resolver.get(type, null, null);

                return new RegionStore(logger);
            }

            case 10: {
                // Same shape as case 8, with RegionStore in the third slot, producing a
                // RegionRepository.
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FlowCollector6.class);
                FlowCollector6 dispatcher = (FlowCollector6) resolver.get(type, null, null);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FlowPipeline.class);
                FlowPipeline client = (FlowPipeline) resolver.get(type, null, null);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(RegionStore.class);
                RegionStore store = (RegionStore) resolver.get(type, null, null);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(AppSettingsStore.class);
                return new RegionRepository(dispatcher, client, store, (AppSettingsStore) resolver.get(type, null, null));
            }

            case 11: {
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(TipCategoryDeps.class);
                // The TipCategoryDeps is read once and reused for both parameter arrays below and
                // as SelectTipCategoryFeature's second argument.
                TipCategoryDeps deps = (TipCategoryDeps) paramHolder.get(0, type);

                // For CategoryStoreProvider, the parameter is the airport name.
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(CategoryStoreProvider.class);
                // Within this file the CategoryStoreProvider recipe, case 12, reads a String at
                // position 0, which is where the airport name goes in this one-element array.
                Object[] paramsForCategory = new Object[1];
                paramsForCategory[0] = deps.getAirportName();
                CategoryStoreProvider categoryStoreProvider = (CategoryStoreProvider) koinScope.get(type, null, AppTheme2.parametersOf(paramsForCategory));

                // For FeatureConfig, the airport id and name are passed.
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FeatureConfig.class);
                // Order matters: the FeatureConfig recipe, case 17, reads a Long at position 0 and
                // a String at position 1, matching the id-then-name order written here.
                Object[] paramsForFeature = new Object[2];
                paramsForFeature[0] = deps.getAirportId();
                paramsForFeature[1] = deps.getAirportName();
                FeatureConfig featureConfig = (FeatureConfig) koinScope.get(type, null, AppTheme2.parametersOf(paramsForFeature));

                // Retrieve FlightDetailsState from the koinScope.
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FlightDetailsState.class);
                FlightDetailsState flightState = (FlightDetailsState) resolver.get(type, null, null);

                // Retrieve TipCategoryRepository from the koinScope.
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(TipCategoryRepository.class);
                TipCategoryRepository tipCategoryRepository = (TipCategoryRepository) resolver.get(type, null, null);

                // Finally, construct and return the new SelectTipCategoryFeature instance.
                return new SelectTipCategoryFeature(flightState, deps, categoryStoreProvider, featureConfig, tipCategoryRepository);
            }

            case 12: {
                // For CategoryStoreProvider: first parameter is the tipsId (String)
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(String.class);
                String tipsId = (String) paramHolder.get(0, type);

                // Only the id comes from the caller; ResourceProvider and AirportInfoFormatters
                // are looked up with no parameters.
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(ResourceProvider.class);
                ResourceProvider strings = (ResourceProvider) koinScope.get(type, null, null);

                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(AirportInfoFormatters.class);
                AirportInfoFormatters formatters = (AirportInfoFormatters) koinScope.get(type, null, null);

                return new CategoryStoreProvider(tipsId, strings, formatters);
            }

            case 13: {
                // For AirportTipsStore: get id (Long) at parameter index 0 and airportName (String) at parameter index 1.
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(Long.class);
                // The value is cast to Number and unboxed, so a null result throws
                // NullPointerException here.
                long id = ((Number) paramHolder.get(0, type)).longValue();  // ensure long conversion

                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(String.class);
                // Position 1 is read as a String, so callers must supply the id first and the name
                // second.
                String airportName = (String) paramHolder.get(1, type);

                // Create and return AirportTipsStore.
                typeFactory = ReflectionTypeFactory.factory;
                // Arguments are evaluated left to right, so AppStartupTracker is looked up before
                // CategoryStoreProvider. The coroutine context comes from the scope through
                // ScopeExtensions, and the CategoryStoreProvider lookup passes no parameters.
                return new AirportTipsStore(ScopeExtensions.coroutineContextOf(koinScope),
                        (AppStartupTracker) koinScope.get(typeFactory.typeOf(AppStartupTracker.class), null, null),
                        id, airportName,
                        (CategoryStoreProvider) koinScope.get(typeFactory.typeOf(CategoryStoreProvider.class), null, null));
            }

            // Cases 14 to 16 each build one command handler from a single lookup; case 17 resolves
            // all three by type.
            case 14: {
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(PushRouter.class);
                PushRouter router = (PushRouter) koinScope.get(type, null, null);
                return new AirportTipsLoadDataCommandHandler(router);
            }

            case 15: {
                typeFactory = ReflectionTypeFactory.factory;
                // ProfileSubscriptionRepository is this handler's only input.
                type = typeFactory.typeOf(ProfileSubscriptionRepository.class);
                ProfileSubscriptionRepository repository = (ProfileSubscriptionRepository) koinScope
                        .get(type, null, null);
                return new AirportTipsCheckCanAddTipsCommandHandler(repository);
            }

            case 16: {
                typeFactory = ReflectionTypeFactory.factory;
                // Takes the CrashReporter type that case 1 constructs.
                type = typeFactory.typeOf(CrashReporter.class);
                CrashReporter reporter = (CrashReporter) koinScope
                        .get(type, null, null);
                return new AirportTipsRateTipCommandHandler(reporter);
            }

            case 17: {
                // Parameter index 0 is the config id (Long), index 1 the airport name (String).
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(Long.class);
                // Same Number cast and unboxing as case 13; the long serves both as a lookup
                // parameter and as FeatureConfig's first argument.
                long parentConfigId = ((Number) paramHolder.get(0, type)).longValue();

                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(String.class);
                String airportName = (String) paramHolder.get(1, type);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(AirportTipsLoadDataCommandHandler.class);
                // Handlers are resolved load-data, check-can-add, rate-tip, and Arrays.asList
                // keeps that order in a fixed-size list, so FeatureConfig receives them in this
                // order.
                AirportTipsLoadDataCommandHandler loadDataHandler = (AirportTipsLoadDataCommandHandler) resolver.get(type,
                        null,
                        null);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(AirportTipsCheckCanAddTipsCommandHandler.class);
                AirportTipsCheckCanAddTipsCommandHandler checkCanAddHandler = (AirportTipsCheckCanAddTipsCommandHandler) resolver.get(
                        type,
                        null,
                        null);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(AirportTipsRateTipCommandHandler.class);
                AirportTipsRateTipCommandHandler rateTipHandler = (AirportTipsRateTipCommandHandler) resolver.get(type,
                        null,
                        null);

                // Combine the three handlers into a list.
                List<CommandTransformer> commandHandlers = Arrays.asList(loadDataHandler, checkCanAddHandler, rateTipHandler);

                // Resolve AirportTipsStore from koinScope with the id and name as parameters.
                typeFactory = ReflectionTypeFactory.factory;
                // parentConfigId is autoboxed to a Long in the array; with airportName it fills
                // positions 0 and 1, the Long and String that the AirportTipsStore recipe, case
                // 13, reads.
                AirportTipsStore airportTipsStore = (AirportTipsStore) koinScope
                        .get(
                                typeFactory.typeOf(AirportTipsStore.class),
                                null,
                                AppTheme2.parametersOf(new Object[]{parentConfigId, airportName})
                        );

                // Resolve CategoryStoreProvider from koinScope.
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(CategoryStoreProvider.class);
                // Unlike case 11, this CategoryStoreProvider lookup passes no parameters.
                CategoryStoreProvider categoryStoreProvider = (CategoryStoreProvider) koinScope.get(type, null, null);

                // Finally, construct and return the new FeatureConfig instance.
                return new FeatureConfig(parentConfigId, airportTipsStore, categoryStoreProvider, commandHandlers);
            }

            case 18: {
                // Extract the TipParams parameter from the parameters holder.
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(TipParams.class);
                TipParams tipParams = (TipParams) paramHolder.get(0, type);
                // The TipParams is wrapped as it is; nothing else is looked up.
                return new ParamsHolder(tipParams);
            }

            case 19: {
                // Retrieve the TipParams parameter.
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(TipParams.class);
                TipParams tipsParam = (TipParams) paramHolder.get(0, type);

                // Resolve ParamsHolder with the tip params; the instance passed on is looked up again below.
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(ParamsHolder.class);
                Object[] paramsForHolder = new Object[1];
                paramsForHolder[0] = tipsParam;
                koinScope.get(type, null, AppTheme2.parametersOf(paramsForHolder));

                // Retrieve FlightDetailsState from the koinScope.
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FlightDetailsState.class);
                FlightDetailsState flightState = (FlightDetailsState) resolver.get(type, null, null);

                // This lookup passes no parameters; tipsParam reaches ShowMoreItem separately as
                // its third argument.
                ParamsHolder paramsHolder = (ParamsHolder) koinScope
                        .get(ReflectionTypeFactory.factory.typeOf(ParamsHolder.class), null, null);

                // Also retrieve ExternalAppLauncher and TipsClickHandler from the koinScope.
                ExternalAppLauncher userStats = (ExternalAppLauncher) koinScope
                        .get(ReflectionTypeFactory.factory.typeOf(ExternalAppLauncher.class), null, null);
                // typeFactory still holds ReflectionTypeFactory.factory from its last assignment,
                // so this uses the same factory as the line before.
                TipsClickHandler tipsClickHandler = (TipsClickHandler) koinScope
                        .get(typeFactory.typeOf(TipsClickHandler.class), null, null);
                // Construct the ShowMoreItem instance with all required dependencies.
                return new ShowMoreItem(flightState, paramsHolder, tipsParam, userStats, tipsClickHandler);
            }

            case 20: {
                // Extract the TrackingKey parameter from the parameters holder.
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(TrackingKey.class);
                TrackingKey trackingKey = (TrackingKey) paramHolder.get(0, type);

                // The same TrackingKey is forwarded as the single parameter of both nested lookups
                // and is also handed to ActionHandler2 directly as its fourth argument.
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(TrackingCache.class);
                Object[] paramsForCache = new Object[1];
                paramsForCache[0] = trackingKey;
                // The TrackingCache recipe, case 21, and the TrackingListener recipe, case 23,
                // each read a TrackingKey at position 0.
                TrackingCache cache = (TrackingCache) koinScope.get(type, null, AppTheme2.parametersOf(paramsForCache));

                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(TrackingListener.class);
                Object[] paramsForListener = new Object[1];
                paramsForListener[0] = trackingKey;
                TrackingListener listener = (TrackingListener) koinScope.get(type, null, AppTheme2.parametersOf(paramsForListener));

                // Retrieve the FlightDetailsState from the koinScope.
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(FlightDetailsState.class);
                FlightDetailsState navState = (FlightDetailsState) koinScope.get(type, null, null);

                // Retrieve the ExternalAppLauncher from the koinScope.
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(ExternalAppLauncher.class);
                ExternalAppLauncher userStats = (ExternalAppLauncher) koinScope.get(type, null, null);

                // Construct and return the new ActionHandler2 instance.
                return new ActionHandler2(navState, cache, listener, trackingKey, userStats);
            }

            case 21: {
                // Retrieve the TrackingKey parameter from the parameters holder.
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(TrackingKey.class);
                // Same pattern as case 12: one caller key plus ResourceProvider and
                // AirportInfoFormatters from the scope.
                TrackingKey key = (TrackingKey) paramHolder.get(0, type);

                // Retrieve ResourceProvider from the koinScope.
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(ResourceProvider.class);
                ResourceProvider strings = (ResourceProvider) koinScope.get(type, null, null);

                // Retrieve AirportInfoFormatters from the koinScope.
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(AirportInfoFormatters.class);
                AirportInfoFormatters formatters = (AirportInfoFormatters) koinScope.get(type, null, null);

                // Construct and return the new TrackingCache instance.
                return new TrackingCache(key, strings, formatters);
            }

            case 22: {
                // Retrieve the TrackingKey parameter from the parameters holder.
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(TrackingKey.class);
                TrackingKey trackingKey = (TrackingKey) paramHolder.get(0, type);

                // Construct and return the new TrackingSync instance.
                typeFactory = ReflectionTypeFactory.factory;
                // As in case 13, the coroutine context comes from the scope, and left-to-right
                // argument evaluation resolves AppStartupTracker before ResourceProvider.
                return new TrackingSync(ScopeExtensions.coroutineContextOf(koinScope),
                        (AppStartupTracker) koinScope.get(typeFactory.typeOf(AppStartupTracker.class), null, null),
                        trackingKey,
                        (ResourceProvider) koinScope.get(typeFactory.typeOf(ResourceProvider.class), null, null));
            }

            case 23: {
                // Retrieve the TrackingKey parameter from the parameters holder.
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(TrackingKey.class);
                TrackingKey trackingKey = (TrackingKey) paramHolder.get(0, type);

                // Retrieve the TrackingSync from the koinScope, passing the key as a parameter.
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(TrackingSync.class);
                Object[] params = new Object[1];
                params[0] = trackingKey;
                // The TrackingSync recipe, case 22, reads a TrackingKey at position 0, so the key
                // goes first and alone in this array.
                TrackingSync trackingSync = (TrackingSync) koinScope.get(type, null, AppTheme2.parametersOf(params));

                // Retrieve the TrackingCache from the koinScope.
                typeFactory = ReflectionTypeFactory.factory;
                type = typeFactory.typeOf(TrackingCache.class);
                // No parameters here, whereas case 20 passes the key when it looks up a
                // TrackingCache.
                TrackingCache trackingCache = (TrackingCache) koinScope.get(type, null, null);

                // Construct and return the new TrackingListener instance.
                return new TrackingListener(trackingCache, trackingSync);
            }

            // The three lookups follow SettingsProvider's argument order.
            case 24: {
                // Resolve FlowCollector6 via koinScope.
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FlowCollector6.class);
                FlowCollector6 dispatcher = (FlowCollector6) resolver.get(type, null, null);

                // Resolve AnalyticsStore from koinScope.
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(AnalyticsStore.class);
                AnalyticsStore analyticsStore = (AnalyticsStore) resolver.get(type, null, null);

                // Resolve FavoriteAirportsStorage from koinScope.
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FavoriteAirportsStorage.class);
                FavoriteAirportsStorage favoritesStorage = (FavoriteAirportsStorage) resolver.get(type, null, null);

                // Construct and return the new SettingsProvider instance.
                return new SettingsProvider(dispatcher, analyticsStore, favoritesStorage);
            }

            case 25: {
                // Resolve PermissionChecker via koinScope.
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(PermissionChecker.class);
                PermissionChecker logger = (PermissionChecker) resolver.get(type, null, null);

                // Construct and return the new ApiService instance.
                return new ApiService(logger);
            }

            // Like cases 7, 9 and 25, the only input is a PermissionChecker.
            case 26: {
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(PermissionChecker.class);
                PermissionChecker logger = (PermissionChecker) resolver.get(type, null, null);

                return new AirportsListCache(logger);
            }

            case 27: {
                // Resolve FlowCollector6 manually via koinScope
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FlowCollector6.class);
                FlowCollector6 dispatcher = (FlowCollector6) resolver.get(type, null, null);

                // Resolve FlowPipeline manually via koinScope
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FlowPipeline.class);
                FlowPipeline client = (FlowPipeline) resolver.get(type, null, null);

                // Resolve AnalyticsStore manually via koinScope
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(AnalyticsStore.class);
                AnalyticsStore store = (AnalyticsStore) resolver.get(type, null, null);

                // Resolve ApiService manually via koinScope
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(ApiService.class);
                // ApiService, which case 25 builds, is resolved by type for the fourth argument;
                // all four lookups finish before ContentRepository is constructed.
                ApiService apiService = (ApiService) resolver.get(type, null, null);

                return new ContentRepository(dispatcher, client, store, apiService);
            }

            case 28: {
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FlowCollector6.class);
                FlowCollector6 dispatcher = (FlowCollector6) resolver.get(type, null, null);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(AnalyticsStore.class);
                AnalyticsStore store = (AnalyticsStore) resolver.get(type, null, null);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(AirportsListCache.class);
                // AirportsListCache, which case 26 builds, fills AirportsRepository's third
                // argument.
                AirportsListCache cache = (AirportsListCache) resolver.get(type, null, null);

                return new AirportsRepository(dispatcher, store, cache);
            }

            // Reached for factoryIndex 29 or above and for any negative value; an index of 42 or
            // of -1 alike returns a NetworkStore after four lookups.
            default: {
                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FlowCollector6.class);
                FlowCollector6 dispatcher = (FlowCollector6) resolver.get(type, null, null);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(FlowPipeline.class);
                FlowPipeline client = (FlowPipeline) resolver.get(type, null, null);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(AnalyticsStore.class);
                AnalyticsStore store = (AnalyticsStore) resolver.get(type, null, null);

                typeFactory = ReflectionTypeFactory.factory;
                resolver = koinScope;
                type = typeFactory.typeOf(AirportInfoStorage.class);
                // Within this file AirportInfoStorage is looked up only by this default recipe.
                AirportInfoStorage storage = (AirportInfoStorage) resolver.get(type, null, null);

                return new NetworkStore(dispatcher, client, store, storage);
            }
        }
    }
}
