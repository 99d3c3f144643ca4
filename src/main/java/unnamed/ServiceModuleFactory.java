/*
 * A single Koin-style definition function that builds one of many dependency objects, chosen by
 * the id given at construction. invoke receives the resolving KoinScope and the
 * KoinParametersHolder. Each case casts them, fetches its collaborators from the scope by KClass
 * and returns the built object. Some lookups carry a JobScope qualifier made from a class name,
 * and some forward parameters. The cases are linked through the scope: case 2 builds a set of
 * ScreenViewModel2 entries and case 7 reads such a set, case 7 returns a RepositoryE that case 8
 * resolves, and cases 10, 11 and 13 pass the same ParcelableRecord2 parameter along.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

import org.chromium.net.CronetEngine;

import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.store.commands.NewAirportMapLoadDataCommandHandler;
import ru.obletro.byair.features.launcher.LauncherActivity;

public final class ServiceModuleFactory implements Function2 {
    /**
     * Set once in the constructor and never changed. Values 0 to 28 select a case, and any other
     * value falls to the default branch.
     */
    public final int factoryId;

    public ServiceModuleFactory(int i) {
        this.factoryId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Most cases cast both arguments even when they are unused, so an argument of the wrong
        // non-null type throws ClassCastException before anything is built.
        switch (factoryId) {
            case 0:
                KoinScope koinScope = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder = (KoinParametersHolder) obj2;
                // Resolves IdSequence with the (class, null, null) form used throughout, meaning
                // no qualifier and no parameters.
                return new ReceiverD((IdSequence) koinScope.get(
                        ReflectionTypeFactory.factory.kClassOf(IdSequence.class), null, null));
            case 1:
                KoinScope koinScope2 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder2 = (KoinParametersHolder) obj2;
                // Does not touch the scope: each call returns a fresh ReceiverE over a new
                // BackoffHolder(16).
                return new ReceiverE(new BackoffHolder(16));
            case 2:
                KoinScope koinScope3 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder3 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory = ReflectionTypeFactory.factory;
                NotificationRouter notificationRouter = (NotificationRouter) koinScope3.get(
                        kClassFactory.kClassOf(NotificationRouter.class), null, null);
                // The runtime element type is ScreenViewModel2, so each of the eight values stored
                // below must be one, or the store throws ArrayStoreException.
                Object[] interceptors = new ScreenViewModel2[8];
                // The status ranges passed here are 400, 402, 404 to 428 and 430 to 599, which
                // leaves out 401, 403 and 429.
                interceptors[0] = new io.sentry.okhttp.h(new SentryOptionsConfigurator(notificationRouter),
                        Arrays.asList(new io.sentry.HttpStatusCodeRange[]{
                                new io.sentry.HttpStatusCodeRange(400, 400),
                                new io.sentry.HttpStatusCodeRange(402, 402),
                                new io.sentry.HttpStatusCodeRange(404, 428),
                                new io.sentry.HttpStatusCodeRange(430, 599)}),
                        Collections.singletonList("https://api.service.example/"), 4);
                interceptors[1] = new ReceiverC(
                        (IdSequence) koinScope3.get(kClassFactory.kClassOf(IdSequence.class), null,
                                null), new DiRegistrationLambda(29));
                // Entries 2, 3, 4, 5 and 7 are ScreenViewModel2 definitions qualified by another
                // class's name. Each one needs a matching qualified definition in the scope.
                interceptors[2] = koinScope3.get(kClassFactory.kClassOf(ScreenViewModel2.class),
                        new JobScope(ReceiverD.class.getName()), null);
                interceptors[3] = koinScope3.get(kClassFactory.kClassOf(ScreenViewModel2.class),
                        new JobScope(ReceiverC.class.getName()), null);
                interceptors[4] = koinScope3.get(kClassFactory.kClassOf(ScreenViewModel2.class),
                        new JobScope(ReceiverA.class.getName()), null);
                interceptors[5] = koinScope3.get(kClassFactory.kClassOf(ScreenViewModel2.class),
                        new JobScope(AuthRefreshInterceptor.class.getName()), null);
                interceptors[6] = new ReceiverA((RemoteConfig) koinScope3.get(
                        kClassFactory.kClassOf(RemoteConfig.class), null, null), 1);
                interceptors[7] = koinScope3.get(kClassFactory.kClassOf(ScreenViewModel2.class),
                        new JobScope(ReceiverE.class.getName()), null);
                // The LinkedHashSet keeps insertion order, so iterating the set follows array
                // order from index 0 to 7. An entry equal to an earlier one is dropped and keeps
                // the earlier position.
                int capacity = CollectionSizing.capacity(8);
                LinkedHashSet linkedHashSet = new LinkedHashSet(capacity);
                IntArrays.copyInto(interceptors, linkedHashSet);
                return linkedHashSet;
            case 3:
                KoinScope koinScope4 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder4 = (KoinParametersHolder) obj2;
                SharedCache shared = CacheHolder3.SHARED;
                // Returns the RepositoryA singleton, so every resolution shares one object instead
                // of getting a new one.
                return RepositoryA.INSTANCE;
            case 4:
                KoinScope koinScope5 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder5 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory2 = ReflectionTypeFactory.factory;
                // Gathers four collaborators from the scope. Case 5 resolves a SyncDependencies to
                // build its SyncRunner.
                return new SyncDependencies((RouteViewModel) koinScope5.get(
                        kClassFactory2.kClassOf(RouteViewModel.class), null, null),
                        (AnalyticsTracker) koinScope5.get(
                                kClassFactory2.kClassOf(AnalyticsTracker.class), null, null),
                        (JsonHolder) koinScope5.get(kClassFactory2.kClassOf(JsonHolder.class), null, null),
                        (RepositoryA) koinScope5.get(kClassFactory2.kClassOf(RepositoryA.class), null,
                                null));
            case 5:
                KoinScope koinScope6 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder6 = (KoinParametersHolder) obj2;
                return new SyncRunner(
                        (SyncDependencies) koinScope6.get(ReflectionTypeFactory.factory.kClassOf(SyncDependencies.class),
                                null, null));
            case 6:
                KoinScope koinScope7 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder7 = (KoinParametersHolder) obj2;
                return new RemoteRequestFlow();
            case 7:
                KoinScope koinScope8 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder8 = (KoinParametersHolder) obj2;
                // Cronet is optional; without it the plain client is built
                CronetEngine cronetEngine = null;
                // The catch takes any Throwable, Errors included, and leaves cronetEngine null, so
                // the client below is built without the Cronet interceptor.
                try {
                    cronetEngine = new CronetEngine.Builder(ContextExtensions.getContext(koinScope8)).enableQuic(
                            true).enableHttp2(true).build();
                } catch (Throwable unused) {
                }
                // The unchecked cast trusts the scope to return a Set of ScreenViewModel2. An
                // element of another type would only fail inside the loop below.
                Set<ScreenViewModel2> set = (Set) koinScope8.get(
                        ReflectionTypeFactory.factory.kClassOf(Set.class),
                        new JobScope(ScreenViewModel2.class.getName()), null);
                HttpClientBuilder clientBuilder = new HttpClientBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Each of the three timeouts receives checkDuration's result for 60 with
                // TimeUnit.SECONDS, under the label "timeout".
                clientBuilder.connectTimeout = TimeoutChecks.checkDuration("timeout", 60L, timeUnit);
                clientBuilder.readTimeout = TimeoutChecks.checkDuration("timeout", 60L, timeUnit);
                clientBuilder.writeTimeout = TimeoutChecks.checkDuration("timeout", 60L, timeUnit);
                // Interceptor order is: the scope-supplied set in iteration order, then
                // ReceiverE(5), then the Cronet-backed PendingRequests when an engine exists. The
                // Cronet interceptor therefore always comes last.
                for (ScreenViewModel2 screenViewModel2 : set) {
                    clientBuilder.interceptors.add(screenViewModel2);
                }
                clientBuilder.interceptors.add(new ReceiverE(5));
                if (cronetEngine != null) {
                    ResultKt.requireTrue(AbstractFlowOperator.class.equals(AbstractFlowOperator.class));
                    // Both thread pools are created on each invocation of this case and passed
                    // down into the CronetClientHolder chain.
                    ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(4);
                    ExecutorService newCachedThreadPool = Executors.newCachedThreadPool();
                    ZscoreNormalization zscoreNormalization = new ZscoreNormalization(14,
                            new IndexedFactory(18), new ExecutorTask(newCachedThreadPool, 17));
                    RequestTracker requestTracker = new RequestTracker();
                    clientBuilder.interceptors.add(new PendingRequests(
                            new CronetClientHolder(cronetEngine, newFixedThreadPool,
                                    zscoreNormalization, requestTracker)));
                }
                // RepositoryE receives the configured builder itself, not a built client.
                return new RepositoryE(clientBuilder);
            case 8:
                KoinScope koinScope9 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder9 = (KoinParametersHolder) obj2;
                // Assembles a service object in four steps: set the base URL, store the
                // RepositoryE client in primary, append a JSON converter factory to tertiary, then
                // build.
                RepositoryE repositoryE = (RepositoryE) koinScope9.get(
                        ReflectionTypeFactory.factory.kClassOf(RepositoryE.class), null, null);
                SessionHolder4 sessionHolder4 = new SessionHolder4(8);
                sessionHolder4.setBaseUrl("https://api.service.example/");
                // Checks for null before the client is stored, and fails with "client == null".
                Objects.requireNonNull(repositoryE, "client == null");
                sessionHolder4.primary = repositoryE;
                JsonFormat ok = EmojiCompatCallback.create(new DispatchingFunction1(26));
                Regex regex = ContentType.typeRegex;
                ContentType contentType = ContentTypes.parse("application/json");
                ValueHolder27 valueHolder27 = new ValueHolder27(ok, 24);
                JsonConverterFactory converterFactory = new JsonConverterFactory(contentType, valueHolder27);
                ((ArrayList) sessionHolder4.tertiary).add(converterFactory);
                return sessionHolder4.build();
            case 9:
                KoinScope koinScope10 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder10 = (KoinParametersHolder) obj2;
                return new ModelFactory();
            case 10:
                KoinScope koinScope11 = (KoinScope) obj;
                Object[] parameters = new Object[1];
                KoinParametersHolder koinParametersHolder11 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory4 = ReflectionTypeFactory.factory;
                // The ParcelableRecord2 is read from parameter index 0, so callers must pass it
                // first.
                parameters[0] = (ParcelableRecord2) koinParametersHolder11.elementAt(0,
                        kClassFactory4.kClassOf(ParcelableRecord2.class));
                // The record is forwarded as a parameter, so the AirportMapStoreHolder resolved
                // here is built for that specific record.
                AirportMapStoreHolder storeHolder = (AirportMapStoreHolder) koinScope11.get(
                        kClassFactory4.kClassOf(AirportMapStoreHolder.class), null, AppTheme2.wrapParameters(parameters));
                FlightDetailsState flightDetailsState = (FlightDetailsState) koinScope11.get(
                        kClassFactory4.kClassOf(FlightDetailsState.class), null, null);
                ModelFactory modelFactory = (ModelFactory) koinScope11.get(
                        kClassFactory4.kClassOf(ModelFactory.class), null, null);
                FlightRepository flightRepository = (FlightRepository) koinScope11.get(
                        kClassFactory4.kClassOf(FlightRepository.class), null, null);
                return new RequestKeySelectViewModel(flightDetailsState, modelFactory, storeHolder, flightRepository);
            case 11:
                KoinScope koinScope12 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder12 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory5 = ReflectionTypeFactory.factory;
                ParcelableRecord2 parcelableRecord2 = (ParcelableRecord2) koinParametersHolder12.elementAt(0,
                        kClassFactory5.kClassOf(ParcelableRecord2.class));
                // Combines the scope derived by AbstractFlowOperator.scopeOf, two scope
                // collaborators and the record from parameter 0. Case 13 forwards its own record
                // when resolving this reducer.
                return new AirportMapReducer(
                        AbstractFlowOperator.scopeOf(koinScope12),
                        (AppStartupTracker) koinScope12.get(kClassFactory5.kClassOf(AppStartupTracker.class), null, null),
                        (ModelFactory) koinScope12.get(kClassFactory5.kClassOf(ModelFactory.class), null, null),
                        parcelableRecord2
                );
            case 12:
                KoinScope koinScope13 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder13 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory3 = ReflectionTypeFactory.factory;
                return new NewAirportMapLoadDataCommandHandler(
                        (ForwardingCollector2) koinScope13.get(kClassFactory3.kClassOf(ForwardingCollector2.class), null, null),
                        (CollectingFlow) koinScope13.get(kClassFactory3.kClassOf(CollectingFlow.class), null, null)
                );
            case 13:
                KoinScope koinScope14 = (KoinScope) obj;
                Object[] parameters14 = new Object[1];
                KClassFactory kClassFactory6 = ReflectionTypeFactory.factory;
                // The record is read once and used twice: it is forwarded to the reducer lookup
                // and also handed to the holder, so both see the same record.
                ParcelableRecord2 paramPairs = (ParcelableRecord2) ((KoinParametersHolder) obj2).elementAt(0,
                        kClassFactory6.kClassOf(ParcelableRecord2.class));
                parameters14[0] = paramPairs;
                // The handler list holds exactly one entry, a NewAirportMapLoadDataCommandHandler,
                // which is the type case 12 builds.
                List handlers = Collections.singletonList(koinScope14.get(
                        kClassFactory6.kClassOf(NewAirportMapLoadDataCommandHandler.class), null, null));
                AirportMapReducer reducer = (AirportMapReducer) koinScope14.get(
                        kClassFactory6.kClassOf(AirportMapReducer.class), null, AppTheme2.wrapParameters(parameters14));
                ModelFactory modelFactory14 = (ModelFactory) koinScope14.get(
                        kClassFactory6.kClassOf(ModelFactory.class), null, null);
                return new AirportMapStoreHolder(paramPairs, modelFactory14, reducer, handlers);
            case 14:
                KoinScope koinScope15 = (KoinScope) obj;
                // Reads no parameters and needs only the scope's LocalizedResources.
                return new LocalizedTextSource(
                        (LocalizedResources) koinScope15.get(ReflectionTypeFactory.factory.kClassOf(LocalizedResources.class),
                                null, null));
            case 15:
                KoinScope koinScope16 = (KoinScope) obj;
                KClassFactory kClassFactory7 = ReflectionTypeFactory.factory;
                // The PairItem must be parameter 0. FlightDetailsState and LocalizedTextSource
                // come from the scope.
                PairItem pairItem = (PairItem) ((KoinParametersHolder) obj2).elementAt(0,
                        kClassFactory7.kClassOf(PairItem.class));
                return new PairDetailsModel(
                        (FlightDetailsState) koinScope16.get(kClassFactory7.kClassOf(FlightDetailsState.class), null, null),
                        (LocalizedTextSource) koinScope16.get(kClassFactory7.kClassOf(LocalizedTextSource.class), null, null),
                        pairItem);
            case 16:
                KoinScope koinScope17 = (KoinScope) obj;
                KClassFactory kClassFactory8 = ReflectionTypeFactory.factory;
                return new SuspendingResultFetcher(
                        (TimeoutExecutor) koinScope17.get(kClassFactory8.kClassOf(TimeoutExecutor.class), null, null),
                        (ProfileRepository) koinScope17.get(kClassFactory8.kClassOf(ProfileRepository.class), null, null));
            case 17:
                KoinScope koinScope18 = (KoinScope) obj;
                KClassFactory kClassFactory9 = ReflectionTypeFactory.factory;
                // EventStateMerger is created here rather than resolved, so each SyncRepository
                // gets its own merger. The other six arguments come from the scope.
                return new SyncRepository(
                        (FileCache) koinScope18.get(kClassFactory9.kClassOf(FileCache.class), null, null),
                        (NetworkMonitor) koinScope18.get(kClassFactory9.kClassOf(NetworkMonitor.class), null, null),
                        (CacheStorage) koinScope18.get(kClassFactory9.kClassOf(CacheStorage.class), null, null),
                        (ClockProvider) koinScope18.get(kClassFactory9.kClassOf(ClockProvider.class), null, null),
                        new EventStateMerger(),
                        (RemoteSettings) koinScope18.get(kClassFactory9.kClassOf(RemoteSettings.class), null, null),
                        (EventBus) koinScope18.get(kClassFactory9.kClassOf(EventBus.class), null, null)
                );
            case 18:
                KoinScope koinScope19 = (KoinScope) obj;
                KClassFactory kClassFactory10 = ReflectionTypeFactory.factory;
                // Takes the SyncRepository that case 17 builds, together with a scope derived from
                // the Koin scope.
                return new SyncInteractor(
                        (SyncRepository) koinScope19.get(kClassFactory10.kClassOf(SyncRepository.class), null, null),
                        AbstractFlowOperator.scopeOf(koinScope19),
                        (JsonHolder) koinScope19.get(kClassFactory10.kClassOf(JsonHolder.class), null, null)
                );
            case 19:
                KoinScope koinScope20 = (KoinScope) obj;
                return new ContextInfoProvider(ContextExtensions.getContext(koinScope20));
            case 20:
                KoinScope koinScope21 = (KoinScope) obj;
                return new ContextHolder(ContextExtensions.getContext(koinScope21));
            case 21:
                KoinScope koinScope22 = (KoinScope) obj;
                KClassFactory kClassFactory11 = ReflectionTypeFactory.factory;
                // getAll collects every EnvironmentKey definition into a list instead of resolving
                // a single instance.
                ArrayList environmentKeys = koinScope22.getAll(kClassFactory11.kClassOf(EnvironmentKey.class));
                return new ComponentDependencies(
                        environmentKeys,
                        (FeatureFlagStore) koinScope22.get(kClassFactory11.kClassOf(FeatureFlagStore.class), null, null),
                        (FlowHolder2) koinScope22.get(kClassFactory11.kClassOf(FlowHolder2.class), null, null),
                        (DebugLogger) koinScope22.get(kClassFactory11.kClassOf(DebugLogger.class), null, null));
            case 22:
                KoinScope koinScope23 = (KoinScope) obj;
                KClassFactory kClassFactory12 = ReflectionTypeFactory.factory;
                return new ApiRepository(
                        (FlowCollector6) koinScope23.get(kClassFactory12.kClassOf(FlowCollector6.class), null, null),
                        (ApiService) koinScope23.get(kClassFactory12.kClassOf(ApiService.class), null, null),
                        (HeaderProvider) koinScope23.get(kClassFactory12.kClassOf(HeaderProvider.class), null, null));
            case 23:
                // Resolves RepositoryF and asks it to create an ApiService implementation. Cases
                // 22 and 24 each resolve an ApiService from the scope.
                return (ApiService) ((RepositoryF) ((KoinScope) obj).get(
                        ReflectionTypeFactory.factory.kClassOf(RepositoryF.class), null, null)).create(ApiService.class);
            case 24:
                KoinScope koinScope24 = (KoinScope) obj;
                KClassFactory kClassFactory13 = ReflectionTypeFactory.factory;
                return new ApiGateway(
                        (FlowCollector6) koinScope24.get(kClassFactory13.kClassOf(FlowCollector6.class), null, null),
                        (ApiService) koinScope24.get(kClassFactory13.kClassOf(ApiService.class), null, null),
                        (CachePolicy) koinScope24.get(kClassFactory13.kClassOf(CachePolicy.class), null, null));
            case 25:
                KoinScope koinScope25 = (KoinScope) obj;
                // The leading 1 is passed to TokenSyncTask unchanged, along with the token use
                // case and the scope from AbstractFlowOperator.scopeOf.
                return new TokenSyncTask(1,
                        (FcmTokenUpdateUseCase) koinScope25.get(ReflectionTypeFactory.factory.kClassOf(FcmTokenUpdateUseCase.class), null, null),
                        AbstractFlowOperator.scopeOf(koinScope25));
            case 26:
                return new LocalizedResourceReader(
                        (LocalizedResources) ((KoinScope) obj).get(ReflectionTypeFactory.factory.kClassOf(LocalizedResources.class),
                                null, null));
            case 27:
                KoinScope koinScope26 = (KoinScope) obj;
                // Depends on the LocalizedResourceReader type that case 26 builds, plus the
                // scope's context.
                return new ContextResources(ContextExtensions.getContext(koinScope26),
                        (LocalizedResourceReader) koinScope26.get(ReflectionTypeFactory.factory.kClassOf(LocalizedResourceReader.class), null, null));
            case 28:
                KoinScope koinScope27 = (KoinScope) obj;
                KClassFactory kClassFactory14 = ReflectionTypeFactory.factory;
                // The launch target is LauncherActivity wrapped in ActivityDestination with 8. Six
                // more collaborators come from the scope, including a DeepLinkParser, which is the
                // type the default branch builds.
                return new LaunchNotifier(ContextExtensions.getContext(koinScope27),
                        new ActivityDestination(kClassFactory14.kClassOf(LauncherActivity.class), 8),
                        (DeepLinkParser) koinScope27.get(kClassFactory14.kClassOf(DeepLinkParser.class), null, null),
                        (ContextResources) koinScope27.get(kClassFactory14.kClassOf(ContextResources.class), null, null),
                        (SessionInteractor) koinScope27.get(kClassFactory14.kClassOf(SessionInteractor.class), null, null),
                        (InfoProvider) koinScope27.get(kClassFactory14.kClassOf(InfoProvider.class), null, null),
                        (ContextSource) koinScope27.get(kClassFactory14.kClassOf(ContextSource.class), null, null),
                        (SpecialMarker) koinScope27.get(kClassFactory14.kClassOf(SpecialMarker.class), null, null)
                );
            // Every id outside 0 to 28, negatives included, lands here and returns a new
            // DeepLinkParser, so a wrong id builds this object without any error.
            default:
                KoinScope koinScope28 = (KoinScope) obj;
                KoinParametersHolder koinParametersHolder14 = (KoinParametersHolder) obj2;
                return new DeepLinkParser();
        }
    }
}
