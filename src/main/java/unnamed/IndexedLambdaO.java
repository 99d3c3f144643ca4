/*
 * Factory lambda whose id picks one of thirty branches. All but branch 2 take a Scope and return
 * an object built from values that the Scope's c method returns for class keys made by
 * Reflection.factory.b. Branches are linked only through those keys: branch 19 builds an
 * OnboardingListener that many other branches request, and branch 26 builds the ResultWrapper2
 * that branch 27 asks for. Branch 2 instead merges a HeaderMap's modified entries over its base
 * map. The id is fixed at construction, so an instance always runs the same branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import ru.obletro.i_auth.use_case.AuthFlowWrapper;

public final class IndexedLambdaO implements Function2 {
    /**
     * Branch selector: 0 through 28 pick their own case, and every other value, negative or above
     * 28, falls to the LanguageCatalog default.
     */
    public final int id;

    public IndexedLambdaO(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Map map;
        switch (this.id) {
            case 0:
                Scope scope = (Scope) p0;
                ParametersHolder parametersHolder = (ParametersHolder) p1;
                // The Scope is handed whole to qh4.M, while the other two arguments are fetched by
                // class with both extra arguments null.
                return new SharedFlowFactory(qh4.M(scope), (ProviderFactory) scope.c(Reflection.factory.b(ProviderFactory.class), null, null), (SharedFlowConfig) scope.c(Reflection.factory.b(SharedFlowConfig.class), null, null));
            case 1:
                Scope scope2 = (Scope) p0;
                ParametersHolder parametersHolder2 = (ParametersHolder) p1;
                return new ScopeHolderClient(qh4.M(scope2), (ScopeHolder) scope2.c(Reflection.factory.b(ScopeHolder.class), null, null), (ScopeHolderConfig) scope2.c(Reflection.factory.b(ScopeHolderConfig.class), null, null));
            case 2:
                TransformSource it = (TransformSource) p0;
                HeaderMap headers = (HeaderMap) p1;
                // base holds the starting values and entries the per-key overrides; only entries
                // marked modified are applied.
                Map base = headers.base;
                // Copying into a LinkedHashMap leaves headers.base unchanged and keeps its key
                // order; a replaced key keeps its position, and a new key is appended at the end.
                LinkedHashMap linkedHashMap = new LinkedHashMap(base);
                for (HeaderEntry entry : (Collection<HeaderEntry>) headers.entries.values()) {
                    Object key = entry.key;
                    if (entry.modified) {
                        Map entryMap = entry.source.toMap();
                        // An empty map from toMap removes the key instead of storing an empty map.
                        // Example: base {a: {x: 1}} plus a modified entry for a whose source maps
                        // to {} leaves the copy empty, so null is returned.
                        if (entryMap.isEmpty()) {
                            linkedHashMap.remove(key);
                        } else {
                            linkedHashMap.put(key, entryMap);
                        }
                    }
                }
                // An empty merge is reported as null rather than an empty map, whether base was
                // empty to begin with or every key was removed.
                if (linkedHashMap.isEmpty()) {
                    map = null;
                } else {
                    map = linkedHashMap;
                }
                return map;
            case 3:
                Scope scope3 = (Scope) p0;
                ParametersHolder parametersHolder3 = (ParametersHolder) p1;
                // The result is whatever the yff fetched from the scope returns from b for
                // MinVersionsApi.class, cast to that type; branch 8 follows the same pattern for
                // OnboardingStore.
                return (MinVersionsApi) ((yff) scope3.c(Reflection.factory.b(yff.class), null, null)).b(MinVersionsApi.class);
            case 4:
                Scope scope4 = (Scope) p0;
                ParametersHolder parametersHolder4 = (ParametersHolder) p1;
                // Needs the MinVersionsApi key that branch 3 serves, plus ajf.g applied to the
                // scope.
                return new RetryPolicy2((FlowSource2) scope4.c(Reflection.factory.b(FlowSource2.class), null, null), ajf.g(scope4), (MinVersionsApi) scope4.c(Reflection.factory.b(MinVersionsApi.class), null, null));
            case 5:
                Scope scope5 = (Scope) p0;
                ParametersHolder parametersHolder5 = (ParametersHolder) p1;
                return new AppUpdateChecker2(ajf.g(scope5), (FeatureFlagStore) scope5.c(Reflection.factory.b(FeatureFlagStore.class), null, null));
            case 6:
                Scope scope6 = (Scope) p0;
                ParametersHolder parametersHolder6 = (ParametersHolder) p1;
                return new SequentialProcessor((OnboardingListener) scope6.c(Reflection.factory.b(OnboardingListener.class), null, null), (UserProfile) scope6.c(Reflection.factory.b(UserProfile.class), null, null));
            case 7:
                Scope scope7 = (Scope) p0;
                ParametersHolder parametersHolder7 = (ParametersHolder) p1;
                return new NavigationController((SyncLifecycleLookup) scope7.c(Reflection.factory.b(SyncLifecycleLookup.class), null, null));
            case 8:
                Scope scope8 = (Scope) p0;
                ParametersHolder parametersHolder8 = (ParametersHolder) p1;
                return (OnboardingStore) ((yff) scope8.c(Reflection.factory.b(yff.class), null, null)).b(OnboardingStore.class);
            case 9:
                Scope scope9 = (Scope) p0;
                ParametersHolder parametersHolder9 = (ParametersHolder) p1;
                // Branches 9 and 13 are linked: this FeatureToggle takes the CacheStatus that
                // branch 13 builds from OnboardingListener and UserTableSync.
                return new FeatureToggle((CacheStatus) scope9.c(Reflection.factory.b(CacheStatus.class), null, null));
            case 10:
                Scope scope10 = (Scope) p0;
                ParametersHolder parametersHolder10 = (ParametersHolder) p1;
                // The FeatureToggle key is requested here, not an ExperimentStore key, and the
                // result is cast to ExperimentStore; a value under that key that does not
                // implement it throws ClassCastException.
                return (ExperimentStore) scope10.c(Reflection.factory.b(FeatureToggle.class), null, null);
            case 11:
                Scope scope11 = (Scope) p0;
                ParametersHolder parametersHolder11 = (ParametersHolder) p1;
                // The IdentitySession requested here is the class that branch 14 constructs.
                return new IdentitySessionObserver(qh4.M(scope11), (IdentitySession) scope11.c(Reflection.factory.b(IdentitySession.class), null, null));
            case 12:
                Scope scope12 = (Scope) p0;
                ParametersHolder parametersHolder12 = (ParametersHolder) p1;
                // The third argument is requested under the OnboardingListener key and cast to
                // ScopeProvider; the NavigationController comes from the key that branch 7 builds
                // for.
                return new FlightOverviewAuthHandler((IdentitySession) scope12.c(Reflection.factory.b(IdentitySession.class), null, null), (SessionStore) scope12.c(Reflection.factory.b(SessionStore.class), null, null), (ScopeProvider) scope12.c(Reflection.factory.b(OnboardingListener.class), null, null), (NavigationController) scope12.c(Reflection.factory.b(NavigationController.class), null, null));
            case 13:
                Scope scope13 = (Scope) p0;
                ParametersHolder parametersHolder13 = (ParametersHolder) p1;
                return new CacheStatus((OnboardingListener) scope13.c(Reflection.factory.b(OnboardingListener.class), null, null), (UserTableSync) scope13.c(Reflection.factory.b(UserTableSync.class), null, null));
            case 14:
                Scope scope14 = (Scope) p0;
                ParametersHolder parametersHolder14 = (ParametersHolder) p1;
                // One Resolver2 is requested for each name in ResolverQualifiers.names, with a wih
                // made from that name as the second argument, so the resolver list has the same
                // length and order as the names.
                Iterable iterable = ResolverQualifiers.names;
                ArrayList arrayList = new ArrayList(bd3.o(iterable, 10));
                for (String name : (Iterable<String>) iterable) {
                    arrayList.add((Resolver2) scope14.c(Reflection.factory.b(Resolver2.class), new wih(name), null));
                }
                // The handler list holds six entries in this order: the value under the
                // PurchaseRepository key cast to StateMachine2, a TransientEventSender, two
                // AttributionIdHandlers that differ in their first argument and in the trailing 0
                // or 1, an EntitlementSync and a CrispUserSync. DebugLogger is requested again for
                // each consumer instead of being kept in a local.
                return new IdentitySession((FeatureToggle) scope14.c(Reflection.factory.b(FeatureToggle.class), null, null), arrayList, Arrays.asList(new StateMachine2[]{(StateMachine2) scope14.c(Reflection.factory.b(PurchaseRepository.class), null, null), new TransientEventSender((DebugLogger) scope14.c(Reflection.factory.b(DebugLogger.class), null, null)), new AttributionIdHandler((AnalyticsTrackingAction) scope14.c(Reflection.factory.b(AnalyticsTrackingAction.class), null, null), (DebugLogger) scope14.c(Reflection.factory.b(DebugLogger.class), null, null), 0), new AttributionIdHandler(ajf.g(scope14), (DebugLogger) scope14.c(Reflection.factory.b(DebugLogger.class), null, null), 1), new EntitlementSync(ajf.g(scope14), (ProfileSubscriptionRepository) scope14.c(Reflection.factory.b(ProfileSubscriptionRepository.class), null, null), (EntitlementFetcher) scope14.c(Reflection.factory.b(EntitlementFetcher.class), null, null), (DebugLogger) scope14.c(Reflection.factory.b(DebugLogger.class), null, null)), new CrispUserSync(ajf.g(scope14), (ProfileSubscriptionRepository) scope14.c(Reflection.factory.b(ProfileSubscriptionRepository.class), null, null), new ProviderFactory2(18), (StoreHolder3) scope14.c(Reflection.factory.b(StoreHolder3.class), null, null), (DebugLogger) scope14.c(Reflection.factory.b(DebugLogger.class), null, null))}), (DebugLogger) scope14.c(Reflection.factory.b(DebugLogger.class), null, null));
            case 15:
                Scope scope15 = (Scope) p0;
                ParametersHolder parametersHolder15 = (ParametersHolder) p1;
                // Branches 15, 16 and 23 request the same three keys in the same order and differ
                // only in the class they construct.
                return new AlarmStore((FlowSource2) scope15.c(Reflection.factory.b(FlowSource2.class), null, null), (OnboardingStore) scope15.c(Reflection.factory.b(OnboardingStore.class), null, null), (FlightOverviewAuthHandler) scope15.c(Reflection.factory.b(FlightOverviewAuthHandler.class), null, null));
            case 16:
                Scope scope16 = (Scope) p0;
                ParametersHolder parametersHolder16 = (ParametersHolder) p1;
                return new ScopedAuthRepository((FlowSource2) scope16.c(Reflection.factory.b(FlowSource2.class), null, null), (OnboardingStore) scope16.c(Reflection.factory.b(OnboardingStore.class), null, null), (FlightOverviewAuthHandler) scope16.c(Reflection.factory.b(FlightOverviewAuthHandler.class), null, null));
            case 17:
                Scope scope17 = (Scope) p0;
                ParametersHolder parametersHolder17 = (ParametersHolder) p1;
                return new JobStore((FlightOverviewAuthHandler) scope17.c(Reflection.factory.b(FlightOverviewAuthHandler.class), null, null), (TaskRunner) scope17.c(Reflection.factory.b(TaskRunner.class), null, null));
            case 18:
                Scope scope18 = (Scope) p0;
                ParametersHolder parametersHolder18 = (ParametersHolder) p1;
                return new ChannelConsumer((ChannelHolder3) scope18.c(Reflection.factory.b(ChannelHolder3.class), null, null));
            case 19:
                Scope scope19 = (Scope) p0;
                ParametersHolder parametersHolder19 = (ParametersHolder) p1;
                return new OnboardingListener((PermissionChecker) scope19.c(Reflection.factory.b(PermissionChecker.class), null, null));
            case 20:
                Scope scope20 = (Scope) p0;
                ParametersHolder parametersHolder20 = (ParametersHolder) p1;
                // FlightOverviewAuthHandler, which branch 12 builds, is the last of six
                // dependencies requested here.
                return new GoogleSignInUseCase((FlowSource2) scope20.c(Reflection.factory.b(FlowSource2.class), null, null), (FeatureFlagStore) scope20.c(Reflection.factory.b(FeatureFlagStore.class), null, null), (OnboardingStore) scope20.c(Reflection.factory.b(OnboardingStore.class), null, null), (DebugLogger) scope20.c(Reflection.factory.b(DebugLogger.class), null, null), (SyncWorker) scope20.c(Reflection.factory.b(SyncWorker.class), null, null), (FlightOverviewAuthHandler) scope20.c(Reflection.factory.b(FlightOverviewAuthHandler.class), null, null));
            case 21:
                Scope scope21 = (Scope) p0;
                ParametersHolder parametersHolder21 = (ParametersHolder) p1;
                return new AuthFlowWrapper((FlowSource2) scope21.c(Reflection.factory.b(FlowSource2.class), null, null), ajf.g(scope21), (OnboardingStore) scope21.c(Reflection.factory.b(OnboardingStore.class), null, null), (DebugLogger) scope21.c(Reflection.factory.b(DebugLogger.class), null, null), (FlightOverviewAuthHandler) scope21.c(Reflection.factory.b(FlightOverviewAuthHandler.class), null, null));
            case 22:
                Scope scope22 = (Scope) p0;
                ParametersHolder parametersHolder22 = (ParametersHolder) p1;
                return new LoginHolder((FlowSource2) scope22.c(Reflection.factory.b(FlowSource2.class), null, null), (OnboardingStore) scope22.c(Reflection.factory.b(OnboardingStore.class), null, null));
            case 23:
                Scope scope23 = (Scope) p0;
                ParametersHolder parametersHolder23 = (ParametersHolder) p1;
                return new SignOutStore((FlowSource2) scope23.c(Reflection.factory.b(FlowSource2.class), null, null), (OnboardingStore) scope23.c(Reflection.factory.b(OnboardingStore.class), null, null), (FlightOverviewAuthHandler) scope23.c(Reflection.factory.b(FlightOverviewAuthHandler.class), null, null));
            case 24:
                Scope scope24 = (Scope) p0;
                ParametersHolder parametersHolder24 = (ParametersHolder) p1;
                return new PasswordStore((FlowSource2) scope24.c(Reflection.factory.b(FlowSource2.class), null, null), (OnboardingStore) scope24.c(Reflection.factory.b(OnboardingStore.class), null, null));
            case 25:
                Scope scope25 = (Scope) p0;
                ParametersHolder parametersHolder25 = (ParametersHolder) p1;
                // The factory is read once into a local and reused for all nine keys this branch
                // requests.
                q6f factory = Reflection.factory;
                DeepLinkRouter deepLinkRouter = (DeepLinkRouter) scope25.c(factory.b(DeepLinkRouter.class), null, null);
                // The DeepLinkRouter is not passed directly; it is wrapped in a LambdaDispatcher0
                // with the int 5, which fills the fifth constructor slot.
                return new CachedPageLoader((FlowSource2) scope25.c(factory.b(FlowSource2.class), null, null), (OnboardingStore) scope25.c(factory.b(OnboardingStore.class), null, null), (OnboardingListener) scope25.c(factory.b(OnboardingListener.class), null, null), (FlightOverviewAuthHandler) scope25.c(factory.b(FlightOverviewAuthHandler.class), null, null), new LambdaDispatcher0(deepLinkRouter, 5), (Tag2) scope25.c(factory.b(Tag2.class), null, null), (UserProfile) scope25.c(factory.b(UserProfile.class), null, null), (UserSession) scope25.c(factory.b(UserSession.class), null, null), (Marker14) scope25.c(factory.b(Marker14.class), null, null));
            case 26:
                Scope scope26 = (Scope) p0;
                ParametersHolder parametersHolder26 = (ParametersHolder) p1;
                return new ResultWrapper2((OnboardingListener) scope26.c(Reflection.factory.b(OnboardingListener.class), null, null));
            case 27:
                Scope scope27 = (Scope) p0;
                ParametersHolder parametersHolder27 = (ParametersHolder) p1;
                // Depends on branch 26, which constructs ResultWrapper2 from OnboardingListener.
                return new CountryStore((ResultWrapper2) scope27.c(Reflection.factory.b(ResultWrapper2.class), null, null));
            case 28:
                Scope scope28 = (Scope) p0;
                ParametersHolder parametersHolder28 = (ParametersHolder) p1;
                return new StateHolderWrapper2((FcmTokenUpdateUseCase) scope28.c(Reflection.factory.b(FcmTokenUpdateUseCase.class), null, null));
            // Reached for id 29 and for any id outside 0 to 28, so an unexpected id still returns
            // a LanguageCatalog instead of failing.
            default:
                Scope scope29 = (Scope) p0;
                ParametersHolder parametersHolder29 = (ParametersHolder) p1;
                return new LanguageCatalog(ajf.g(scope29));
        }
    }
}
