/*
 * Maps an integer variant to one constructor call, turning a scope and a parameters holder into
 * one new service object per invocation. The constructor fixes the variant, and invoke switches on
 * it. Each branch casts the first argument to KoinScope and the second to KoinParametersHolder,
 * then fetches each constructor dependency from the scope by the Kotlin class that
 * ReflectionProvider.factory supplies. No branch reads the parameters holder, and the variant is
 * the only state, so one instance can be invoked repeatedly and yields a new object of the same
 * type each time. Several variants build types that other variants then request from the scope.
 */
package unnamed;

import static unnamed.ReflectionProvider.factory;

import kotlin.jvm.functions.Function2;

/** Builds one kind of dependency from the scope; the variant picks which one. */
public final class ServiceDefinitionFactory implements Function2 {
    /**
     * Selects the branch in invoke, and being final it means one instance always builds the same
     * type. Values 0 through 28 each have their own case, and every other value, negative ones
     * included, falls to the default.
     */
    public final int variant;

    /**
     * The variant is not checked here; an out-of-range number such as 40 is accepted and later
     * makes invoke build an ImportHandler.
     */
    public ServiceDefinitionFactory(int i) {
        this.variant = i;
    }

    /**
     * Every call constructs and returns a new object; nothing is cached between calls. Both casts
     * run before any lookup, so a non-null first argument that is not a KoinScope, or a second
     * that is not a KoinParametersHolder, throws ClassCastException even in branches such as 0
     * that use neither.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                KoinScope koinScope = (KoinScope) obj;
                KoinParametersHolder it = (KoinParametersHolder) obj2;
                // StatelessHelper takes no constructor arguments, so this branch never queries the
                // scope.
                return new StatelessHelper();
            case 1:
                KoinScope koinScope2 = (KoinScope) obj;
                KoinParametersHolder it2 = (KoinParametersHolder) obj2;
                // Each dependency is fetched with get, passing the Kotlin class from
                // factory.getKotlinClass and null for the other two arguments. The result is then
                // downcast to the constructor's parameter type, so a scope that returns some other
                // type fails here with ClassCastException.
                return new r9i((CacheStorage) koinScope2.get(factory.getKotlinClass(CacheStorage.class), null, null));
            case 2:
                KoinScope koinScope3 = (KoinScope) obj;
                KoinParametersHolder it3 = (KoinParametersHolder) obj2;
                return new LazyItemHolder((CacheStorage) koinScope3.get(factory.getKotlinClass(CacheStorage.class), null, null));
            case 3:
                KoinScope koinScope4 = (KoinScope) obj;
                KoinParametersHolder it4 = (KoinParametersHolder) obj2;
                // Java evaluates constructor arguments left to right, so FlowCollector6 is fetched
                // first, then FlightService, then TimeoutExecutor. If one lookup throws, the later
                // ones never run and no FlowTransformer is built.
                return new FlowTransformer((FlowCollector6) koinScope4.get(factory.getKotlinClass(FlowCollector6.class), null, null), (FlightService) koinScope4.get(factory.getKotlinClass(FlightService.class), null, null), (TimeoutExecutor) koinScope4.get(factory.getKotlinClass(TimeoutExecutor.class), null, null));
            case 4:
                KoinScope koinScope5 = (KoinScope) obj;
                KoinParametersHolder it5 = (KoinParametersHolder) obj2;
                return new ScopedServiceRepository((FlowCollector6) koinScope5.get(factory.getKotlinClass(FlowCollector6.class), null, null), (FlightService) koinScope5.get(factory.getKotlinClass(FlightService.class), null, null));
            case 5:
                KoinScope koinScope6 = (KoinScope) obj;
                KoinParametersHolder it6 = (KoinParametersHolder) obj2;
                return new FlightDocsApi((FlowCollector6) koinScope6.get(factory.getKotlinClass(FlowCollector6.class), null, null), (FlowPipeline) koinScope6.get(factory.getKotlinClass(FlowPipeline.class), null, null), (FlightService) koinScope6.get(factory.getKotlinClass(FlightService.class), null, null), (FlightDocsCache) koinScope6.get(factory.getKotlinClass(FlightDocsCache.class), null, null));
            case 6:
                KoinScope koinScope7 = (KoinScope) obj;
                KoinParametersHolder it7 = (KoinParametersHolder) obj2;
                return new FlightDataRepository((FlowCollector6) koinScope7.get(factory.getKotlinClass(FlowCollector6.class), null, null), (FlightService) koinScope7.get(factory.getKotlinClass(FlightService.class), null, null));
            case 7:
                KoinScope koinScope8 = (KoinScope) obj;
                KoinParametersHolder it8 = (KoinParametersHolder) obj2;
                // TileLoader asks the scope for TripsSyncManager, the type that variant 22
                // constructs in this class.
                return new TileLoader((FlowCollector6) koinScope8.get(factory.getKotlinClass(FlowCollector6.class), null, null), (FlightService) koinScope8.get(factory.getKotlinClass(FlightService.class), null, null), (TripsSyncManager) koinScope8.get(factory.getKotlinClass(TripsSyncManager.class), null, null), (TimeoutExecutor) koinScope8.get(factory.getKotlinClass(TimeoutExecutor.class), null, null));
            case 8:
                KoinScope koinScope9 = (KoinScope) obj;
                KoinParametersHolder it9 = (KoinParametersHolder) obj2;
                return new ChainedFlow((FlowCollector6) koinScope9.get(factory.getKotlinClass(FlowCollector6.class), null, null), (FlightService) koinScope9.get(factory.getKotlinClass(FlightService.class), null, null));
            case 9:
                KoinScope koinScope10 = (KoinScope) obj;
                KoinParametersHolder it10 = (KoinParametersHolder) obj2;
                // LocalSettings is built without arguments, and variant 22 later requests
                // LocalSettings from the scope as one of its inputs.
                return new LocalSettings();
            case 10:
                KoinScope koinScope11 = (KoinScope) obj;
                KoinParametersHolder it11 = (KoinParametersHolder) obj2;
                return new TripsSyncFacade((TripsSyncManager) koinScope11.get(factory.getKotlinClass(TripsSyncManager.class), null, null));
            case 11:
                KoinScope koinScope12 = (KoinScope) obj;
                // The holder is named parametersOf here, but as in every branch it is only cast
                // and never read.
                KoinParametersHolder parametersOf = (KoinParametersHolder) obj2;
                // The first argument comes from ContextExtensions.androidContext applied to the
                // scope rather than from a typed get. The other three are looked up by class, and
                // RouteViewModel is also requested by variant 22.
                return new RemoteSource3(ContextExtensions.androidContext(koinScope12), (ImportViewModel) koinScope12.get(factory.getKotlinClass(ImportViewModel.class), null, null), (DeepLinkRouter) koinScope12.get(factory.getKotlinClass(DeepLinkRouter.class), null, null), (RouteViewModel) koinScope12.get(factory.getKotlinClass(RouteViewModel.class), null, null));
            case 12:
                KoinScope koinScope13 = (KoinScope) obj;
                KoinParametersHolder it12 = (KoinParametersHolder) obj2;
                return new WrappedSource5((TravelDocsManager) koinScope13.get(factory.getKotlinClass(TravelDocsManager.class), null, null));
            case 13:
                KoinScope koinScope14 = (KoinScope) obj;
                KoinParametersHolder it13 = (KoinParametersHolder) obj2;
                // Variants 12 and 13 both take the same looked-up TravelDocsManager and wrap it in
                // different classes.
                return new TravelDocsSource((TravelDocsManager) koinScope14.get(factory.getKotlinClass(TravelDocsManager.class), null, null));
            case 14:
                KoinScope koinScope15 = (KoinScope) obj;
                KoinParametersHolder it14 = (KoinParametersHolder) obj2;
                return new LocationProvider((FusedLocationFetcher) koinScope15.get(factory.getKotlinClass(FusedLocationFetcher.class), null, null));
            case 15:
                KoinScope koinScope16 = (KoinScope) obj;
                KoinParametersHolder it15 = (KoinParametersHolder) obj2;
                return new EmptyStateFactory();
            case 16:
                KoinScope koinScope17 = (KoinScope) obj;
                KoinParametersHolder it16 = (KoinParametersHolder) obj2;
                return new FlightDelegate((FlightDelegateSource) koinScope17.get(factory.getKotlinClass(FlightDelegateSource.class), null, null));
            case 17:
                KoinScope koinScope18 = (KoinScope) obj;
                KoinParametersHolder it17 = (KoinParametersHolder) obj2;
                return new RemoteSourceWrapper((RemoteSource2) koinScope18.get(factory.getKotlinClass(RemoteSource2.class), null, null));
            case 18:
                KoinScope koinScope19 = (KoinScope) obj;
                KoinParametersHolder it18 = (KoinParametersHolder) obj2;
                // FlightSearchUseCase2 consumes ForwardingCollector3 and SecondaryCollector, the
                // types that variants 19 and 20 construct, so those definitions feed this one
                // through the scope.
                return new FlightSearchUseCase2((FlightSearchConfig) koinScope19.get(factory.getKotlinClass(FlightSearchConfig.class), null, null), (EventMarker3) koinScope19.get(factory.getKotlinClass(EventMarker3.class), null, null), (ForwardingCollector3) koinScope19.get(factory.getKotlinClass(ForwardingCollector3.class), null, null), (SecondaryCollector) koinScope19.get(factory.getKotlinClass(SecondaryCollector.class), null, null));
            case 19:
                KoinScope koinScope20 = (KoinScope) obj;
                KoinParametersHolder it19 = (KoinParametersHolder) obj2;
                return new ForwardingCollector3((FlowCollector6) koinScope20.get(factory.getKotlinClass(FlowCollector6.class), null, null), (FlightService) koinScope20.get(factory.getKotlinClass(FlightService.class), null, null));
            case 20:
                KoinScope koinScope21 = (KoinScope) obj;
                KoinParametersHolder it20 = (KoinParametersHolder) obj2;
                return new SecondaryCollector((FlowCollector6) koinScope21.get(factory.getKotlinClass(FlowCollector6.class), null, null), (FlightService) koinScope21.get(factory.getKotlinClass(FlightService.class), null, null));
            case 21:
                KoinScope koinScope22 = (KoinScope) obj;
                KoinParametersHolder it21 = (KoinParametersHolder) obj2;
                // DatabaseCache, PermissionCache (variant 24) and CombinerCache (variant 26) are
                // each built from a PermissionChecker alone. Each is then fetched by class as the
                // fourth argument of variants 23, 25 and 28 respectively.
                return new DatabaseCache((PermissionChecker) koinScope22.get(factory.getKotlinClass(PermissionChecker.class), null, null));
            case 22:
                KoinScope koinScope23 = (KoinScope) obj;
                KoinParametersHolder it22 = (KoinParametersHolder) obj2;
                // Of the seven arguments, six come from the scope. The ListUpdater wrapping a
                // ListDiffer is created inline, so every TripsSyncManager this branch returns gets
                // its own new pair, which no other definition can reach through the scope.
                return new TripsSyncManager((FlowCollector6) koinScope23.get(factory.getKotlinClass(FlowCollector6.class), null, null), (FlightService) koinScope23.get(factory.getKotlinClass(FlightService.class), null, null), (TripsRepository) koinScope23.get(factory.getKotlinClass(TripsRepository.class), null, null), new ListUpdater(new ListDiffer()), (RemoteConfig) koinScope23.get(factory.getKotlinClass(RemoteConfig.class), null, null), (LocalSettings) koinScope23.get(factory.getKotlinClass(LocalSettings.class), null, null), (RouteViewModel) koinScope23.get(factory.getKotlinClass(RouteViewModel.class), null, null));
            case 23:
                KoinScope koinScope24 = (KoinScope) obj;
                KoinParametersHolder it23 = (KoinParametersHolder) obj2;
                // This follows the same four-argument shape as variants 5, 25 and 28:
                // FlowCollector6, FlowPipeline and FlightService, then a variant-specific fourth
                // dependency, fetched in that order.
                return new CacheRepository((FlowCollector6) koinScope24.get(factory.getKotlinClass(FlowCollector6.class), null, null), (FlowPipeline) koinScope24.get(factory.getKotlinClass(FlowPipeline.class), null, null), (FlightService) koinScope24.get(factory.getKotlinClass(FlightService.class), null, null), (DatabaseCache) koinScope24.get(factory.getKotlinClass(DatabaseCache.class), null, null));
            case 24:
                KoinScope koinScope25 = (KoinScope) obj;
                KoinParametersHolder it24 = (KoinParametersHolder) obj2;
                return new PermissionCache((PermissionChecker) koinScope25.get(factory.getKotlinClass(PermissionChecker.class), null, null));
            case 25:
                KoinScope koinScope26 = (KoinScope) obj;
                KoinParametersHolder it25 = (KoinParametersHolder) obj2;
                return new PermissionCacheRepository((FlowCollector6) koinScope26.get(factory.getKotlinClass(FlowCollector6.class), null, null), (FlowPipeline) koinScope26.get(factory.getKotlinClass(FlowPipeline.class), null, null), (FlightService) koinScope26.get(factory.getKotlinClass(FlightService.class), null, null), (PermissionCache) koinScope26.get(factory.getKotlinClass(PermissionCache.class), null, null));
            case 26:
                KoinScope koinScope27 = (KoinScope) obj;
                KoinParametersHolder it26 = (KoinParametersHolder) obj2;
                return new CombinerCache((PermissionChecker) koinScope27.get(factory.getKotlinClass(PermissionChecker.class), null, null));
            case 27:
                KoinScope koinScope28 = (KoinScope) obj;
                KoinParametersHolder it27 = (KoinParametersHolder) obj2;
                // UploadFileRepository takes the two-argument FlowCollector6 and FlightService
                // pair that variants 4, 6, 8, 19 and 20 also use.
                return new UploadFileRepository((FlowCollector6) koinScope28.get(factory.getKotlinClass(FlowCollector6.class), null, null), (FlightService) koinScope28.get(factory.getKotlinClass(FlightService.class), null, null));
            case 28:
                KoinScope koinScope29 = (KoinScope) obj;
                KoinParametersHolder it28 = (KoinParametersHolder) obj2;
                return new FlowCombiner((FlowCollector6) koinScope29.get(factory.getKotlinClass(FlowCollector6.class), null, null), (FlowPipeline) koinScope29.get(factory.getKotlinClass(FlowPipeline.class), null, null), (FlightService) koinScope29.get(factory.getKotlinClass(FlightService.class), null, null), (CombinerCache) koinScope29.get(factory.getKotlinClass(CombinerCache.class), null, null));
            // This branch catches every variant outside 0 through 28, for example 29 or -1, so an
            // unknown variant raises no error and instead yields an ImportHandler built from the
            // scope's ImportSource.
            default:
                KoinScope koinScope30 = (KoinScope) obj;
                KoinParametersHolder it29 = (KoinParametersHolder) obj2;
                return new ImportHandler((ImportSource) koinScope30.get(factory.getKotlinClass(ImportSource.class), null, null));
        }
    }
}
