/*
 * Builds objects for the paywall, route details, quick-scan and rate-app features as one
 * Function2, with variant choosing what invoke constructs. Most branches take a KoinScope and a
 * KoinParametersHolder. They resolve each collaborator through scope.get with a descriptor from
 * ReflectionTypeFactory.factory, then call a constructor. Store branches (5, 17 and the default)
 * resolve their command handlers from the same scope, so those handler types must be resolvable
 * there. A value read from parameter index 0 is often forwarded to a nested lookup through
 * AppTheme2.immutableListOf, so the nested branch reads the same argument at its own index 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.paywall.store.commands.PaywallV3AffiliateTimerCommandHandler;
import ru.obletro.byair.features.paywall.store.commands.PaywallV3ExitWithDelayCommandHandler;
import ru.obletro.byair.features.paywall.store.commands.PaywallV3LoadPricesCommandHandler;
import ru.obletro.byair.features.paywall.store.commands.PaywallV3StartPaymentCommandHandler;
import ru.obletro.byair.features.paywall.store.commands.PaywallV3UpdatePaywallShownCommandHandler;
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanImportFlightsCommandHandler;
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanProcessSharedFileCommandHandler;
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanSubscribeToProfileCommandHandler;
import ru.obletro.byair.features.quick_scan.store.commands.QuickScanUploadFileCommandHandler;
import ru.obletro.byair.features.rate_app.store.commands.RateAppHandleScreenOpenedFlowCommandHandler;
import ru.obletro.byair.features.rate_app.store.commands.RateAppLaunchReviewFlowCommandHandler;

/**
 * Each instance serves one definition: variant is set once in the constructor and invoke switches
 * on it, so one instance always builds the same kind of object.
 */
public final class CommandHandlerFactory2 implements Function2 {

    public final int variant;

    public CommandHandlerFactory2(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                KoinScope single = (KoinScope) obj;
                KoinParametersHolder it = (KoinParametersHolder) obj2;
                // The KClassFactory is read once per branch and reused for each describe call in
                // that branch.
                KClassFactory kClassFactory = ReflectionTypeFactory.factory;
                // All three collaborators are resolved with no parameter list; RemoteSource2 is
                // also an input of variant 21.
                return new PaywallV3LoadPricesCommandHandler((GetAvailablePackagesUseCase) single.get(kClassFactory.describe(GetAvailablePackagesUseCase.class), null, null), (ReviewsProvider) single.get(kClassFactory.describe(ReviewsProvider.class), null, null), (RemoteSource2) single.get(kClassFactory.describe(RemoteSource2.class), null, null));
            case 1:
                KoinScope factory = (KoinScope) obj;
                KoinParametersHolder it2 = (KoinParametersHolder) obj2;
                return new PaywallV3StartPaymentCommandHandler((PurchaseStarter) factory.get(ReflectionTypeFactory.factory.describe(PurchaseStarter.class), null, null));
            case 2:
                KoinScope factory2 = (KoinScope) obj;
                KoinParametersHolder it3 = (KoinParametersHolder) obj2;
                return new PaywallV3UpdatePaywallShownCommandHandler((PaywallShownStore) factory2.get(ReflectionTypeFactory.factory.describe(PaywallShownStore.class), null, null));
            case 3:
                KoinScope factory3 = (KoinScope) obj;
                KoinParametersHolder it4 = (KoinParametersHolder) obj2;
                return new PaywallV3ExitWithDelayCommandHandler();
            case 4:
                KoinScope factory4 = (KoinScope) obj;
                KoinParametersHolder it5 = (KoinParametersHolder) obj2;
                return new PaywallV3AffiliateTimerCommandHandler();
            case 5:
                KoinScope factory5 = (KoinScope) obj;
                KoinParametersHolder it6 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory2 = ReflectionTypeFactory.factory;
                // The TypedPayload must be at parameter index 0. It is forwarded to the
                // PaywallV3StoreUpdate lookup, and its tag goes straight into PaywallStoreWrapper.
                TypedPayload payload = (TypedPayload) it6.get(0, kClassFactory2.describe(TypedPayload.class));
                // List order is load prices, start payment, update shown, exit with delay,
                // affiliate timer, which are the types variants 0 to 4 construct. Each must be
                // resolvable in this scope.
                List handlers = Arrays.asList(new CommandHandler[]{(CommandHandler) factory5.get(kClassFactory2.describe(PaywallV3LoadPricesCommandHandler.class), null, null), (CommandHandler) factory5.get(kClassFactory2.describe(PaywallV3StartPaymentCommandHandler.class), null, null), (CommandHandler) factory5.get(kClassFactory2.describe(PaywallV3UpdatePaywallShownCommandHandler.class), null, null), (CommandHandler) factory5.get(kClassFactory2.describe(PaywallV3ExitWithDelayCommandHandler.class), null, null), (CommandHandler) factory5.get(kClassFactory2.describe(PaywallV3AffiliateTimerCommandHandler.class), null, null)});
                return new PaywallStoreWrapper(payload.tag, (PaywallDependencies) factory5.get(kClassFactory2.describe(PaywallDependencies.class), null, null), (PaywallV3StoreUpdate) factory5.get(kClassFactory2.describe(PaywallV3StoreUpdate.class), null, AppTheme2.immutableListOf(new Object[]{payload})), handlers);
            case 6:
                KoinScope scope = (KoinScope) obj;
                KoinParametersHolder it7 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory3 = ReflectionTypeFactory.factory;
                // The same ParcelableRoute goes to the RouteDataProvider lookup, where variant 7
                // reads it from index 0, and directly to RouteOpenedCommandHandler, so both refer
                // to one route.
                ParcelableRoute parcelableRoute = (ParcelableRoute) it7.get(0, kClassFactory3.describe(ParcelableRoute.class));
                RouteDataProvider routeDataProvider = (RouteDataProvider) scope.get(kClassFactory3.describe(RouteDataProvider.class), null, AppTheme2.immutableListOf(new Object[]{parcelableRoute}));
                return new RouteOpenedCommandHandler((FlightDetailsState) scope.get(kClassFactory3.describe(FlightDetailsState.class), null, null), parcelableRoute, routeDataProvider);
            case 7:
                KoinScope scoped = (KoinScope) obj;
                KoinParametersHolder it8 = (KoinParametersHolder) obj2;
                // Only the data returned by getRouteData is kept, not the ParcelableRoute itself.
                return new RouteDataProvider(((ParcelableRoute) it8.get(0, ReflectionTypeFactory.factory.describe(ParcelableRoute.class))).getRouteData());
            case 8:
                // Unlike the other branches, this one takes a TransformSource and a ValueHolder.
                // It returns the holder's current value cast to Float and fails with
                // ClassCastException if a non-Float is stored.
                TransformSource process = (TransformSource) obj;
                ValueHolder it9 = (ValueHolder) obj2;
                return (Float) it9.value.get();
            case 9:
                KoinScope factory6 = (KoinScope) obj;
                KoinParametersHolder it10 = (KoinParametersHolder) obj2;
                // QuickScanStoreDepsImpl needs only the ProBannerInteractor, resolved without
                // parameters.
                return new QuickScanStoreDepsImpl((ProBannerInteractor) factory6.get(ReflectionTypeFactory.factory.describe(ProBannerInteractor.class), null, null));
            case 10:
                KoinScope factory7 = (KoinScope) obj;
                KoinParametersHolder it11 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory4 = ReflectionTypeFactory.factory;
                // LocalizedResources is resolved first but passed second; FlightInfoFormatter
                // takes the FormatBundle first.
                LocalizedResources localizedResources = (LocalizedResources) factory7.get(kClassFactory4.describe(LocalizedResources.class), null, null);
                return new FlightInfoFormatter((FormatBundle) factory7.get(kClassFactory4.describe(FormatBundle.class), null, null), localizedResources);
            case 11:
                KoinScope viewModel = (KoinScope) obj;
                KoinParametersHolder it12 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory5 = ReflectionTypeFactory.factory;
                // QuickScanArgs from index 0 goes only to the QuickScanStore lookup, which variant
                // 17 builds. The other four view-model dependencies are resolved without
                // parameters.
                QuickScanArgs quickScanArgs = (QuickScanArgs) it12.get(0, kClassFactory5.describe(QuickScanArgs.class));
                QuickScanStore quickScanStore = (QuickScanStore) viewModel.get(kClassFactory5.describe(QuickScanStore.class), null, AppTheme2.immutableListOf(new Object[]{quickScanArgs}));
                return new QuickScanViewModel((FlightDetailsState) viewModel.get(kClassFactory5.describe(FlightDetailsState.class), null, null), quickScanStore, (FlightInfoFormatter) viewModel.get(kClassFactory5.describe(FlightInfoFormatter.class), null, null), (NotificationPermissionChecker) viewModel.get(kClassFactory5.describe(NotificationPermissionChecker.class), null, null), (QuickScanProfileSource) viewModel.get(kClassFactory5.describe(QuickScanProfileSource.class), null, null));
            case 12:
                KoinScope factory8 = (KoinScope) obj;
                KoinParametersHolder it13 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory6 = ReflectionTypeFactory.factory;
                QuickScanArgs quickScanArgs3 = (QuickScanArgs) it13.get(0, kClassFactory6.describe(QuickScanArgs.class));
                // The reducer gets a coroutine scope holder built from this scope by
                // AbstractFlowOperator.createCoroutineScope, plus the QuickScanArgs that variant
                // 17 forwards at index 0.
                return new QuickScanReducer(AbstractFlowOperator.createCoroutineScope(factory8), (AppStartupTracker) factory8.get(kClassFactory6.describe(AppStartupTracker.class), null, null), quickScanArgs3, (LocalizedResources) factory8.get(kClassFactory6.describe(LocalizedResources.class), null, null), (FlightInfoFormatter) factory8.get(kClassFactory6.describe(FlightInfoFormatter.class), null, null), (FlightsRepository) factory8.get(kClassFactory6.describe(FlightsRepository.class), null, null));
            case 13:
                // Variants 13 to 16 build the four quick-scan command handlers that variant 17
                // gathers; 13 and 16 both depend on ProfileSubscriptionRepository.
                KoinScope factory9 = (KoinScope) obj;
                KoinParametersHolder it14 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory7 = ReflectionTypeFactory.factory;
                return new QuickScanSubscribeToProfileCommandHandler((ProfileSubscriptionRepository) factory9.get(kClassFactory7.describe(ProfileSubscriptionRepository.class), null, null), (QuickScanProfileSource) factory9.get(kClassFactory7.describe(QuickScanProfileSource.class), null, null));
            case 14:
                KoinScope factory10 = (KoinScope) obj;
                KoinParametersHolder it15 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory8 = ReflectionTypeFactory.factory;
                return new QuickScanUploadFileCommandHandler((FlightsRepository) factory10.get(kClassFactory8.describe(FlightsRepository.class), null, null), (ThrottledSource) factory10.get(kClassFactory8.describe(ThrottledSource.class), null, null));
            case 15:
                KoinScope factory11 = (KoinScope) obj;
                KoinParametersHolder it16 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory9 = ReflectionTypeFactory.factory;
                // The import handler takes the AppReviewManager type that variant 21 constructs.
                return new QuickScanImportFlightsCommandHandler((FlightImporter) factory11.get(kClassFactory9.describe(FlightImporter.class), null, null), (AppReviewManager) factory11.get(kClassFactory9.describe(AppReviewManager.class), null, null));
            case 16:
                KoinScope factory12 = (KoinScope) obj;
                KoinParametersHolder it17 = (KoinParametersHolder) obj2;
                return new QuickScanProcessSharedFileCommandHandler((ProfileSubscriptionRepository) factory12.get(ReflectionTypeFactory.factory.describe(ProfileSubscriptionRepository.class), null, null));
            case 17:
                KoinScope factory13 = (KoinScope) obj;
                KoinParametersHolder it18 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory10 = ReflectionTypeFactory.factory;
                QuickScanArgs quickScanArgs2 = (QuickScanArgs) it18.get(0, kClassFactory10.describe(QuickScanArgs.class));
                // QuickScanArgs is used twice: forwarded to the reducer lookup, which variant 12
                // reads from index 0, and passed directly to QuickScanStore.
                QuickScanReducer quickScanReducer = (QuickScanReducer) factory13.get(kClassFactory10.describe(QuickScanReducer.class), null, AppTheme2.immutableListOf(new Object[]{quickScanArgs2}));
                // Handler order is subscribe to profile, upload file, import flights, process
                // shared file.
                List handlers2 = Arrays.asList(new CommandHandler[]{(CommandHandler) factory13.get(kClassFactory10.describe(QuickScanSubscribeToProfileCommandHandler.class), null, null), (CommandHandler) factory13.get(kClassFactory10.describe(QuickScanUploadFileCommandHandler.class), null, null), (CommandHandler) factory13.get(kClassFactory10.describe(QuickScanImportFlightsCommandHandler.class), null, null), (CommandHandler) factory13.get(kClassFactory10.describe(QuickScanProcessSharedFileCommandHandler.class), null, null)});
                return new QuickScanStore(quickScanArgs2, (FlightInfoFormatter) factory13.get(kClassFactory10.describe(FlightInfoFormatter.class), null, null), quickScanReducer, handlers2);
            case 18:
                KoinScope viewModel2 = (KoinScope) obj;
                KoinParametersHolder it19 = (KoinParametersHolder) obj2;
                return new AppRatingRepositoryImpl();
            case 19:
                KoinScope single2 = (KoinScope) obj;
                KoinParametersHolder it20 = (KoinParametersHolder) obj2;
                // Variants 19 and 20 each wrap the PermissionChecker, and variant 21 needs both
                // results to build AppReviewManager.
                return new AppViewPreferencesStore((PermissionChecker) single2.get(ReflectionTypeFactory.factory.describe(PermissionChecker.class), null, null));
            case 20:
                KoinScope single3 = (KoinScope) obj;
                KoinParametersHolder it21 = (KoinParametersHolder) obj2;
                return new ReviewPreferences((PermissionChecker) single3.get(ReflectionTypeFactory.factory.describe(PermissionChecker.class), null, null));
            case 21:
                KoinScope single4 = (KoinScope) obj;
                KoinParametersHolder it22 = (KoinParametersHolder) obj2;
                CoroutineScopeHolder createCoroutineScope = AbstractFlowOperator.createCoroutineScope(single4);
                KClassFactory kClassFactory11 = ReflectionTypeFactory.factory;
                // The manager takes a coroutine scope holder derived from this scope plus five
                // resolved collaborators, including the DataStoreWrapper made by variant 23.
                return new AppReviewManager(createCoroutineScope, (AppViewPreferencesStore) single4.get(kClassFactory11.describe(AppViewPreferencesStore.class), null, null), (ReviewPreferences) single4.get(kClassFactory11.describe(ReviewPreferences.class), null, null), (RemoteSource2) single4.get(kClassFactory11.describe(RemoteSource2.class), null, null), (DataStoreWrapper) single4.get(kClassFactory11.describe(DataStoreWrapper.class), null, null), (DebugLogger) single4.get(kClassFactory11.describe(DebugLogger.class), null, null));
            case 22:
                KoinScope factory14 = (KoinScope) obj;
                KoinParametersHolder it23 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory12 = ReflectionTypeFactory.factory;
                // Variant 27 passes this use case type to the launch-review handler.
                return new LaunchReviewUseCase((FeatureFlagStore) factory14.get(kClassFactory12.describe(FeatureFlagStore.class), null, null), (DebugLogger) factory14.get(kClassFactory12.describe(DebugLogger.class), null, null));
            case 23:
                KoinScope single5 = (KoinScope) obj;
                KoinParametersHolder it24 = (KoinParametersHolder) obj2;
                return new DataStoreWrapper((DataStoreKey) single5.get(ReflectionTypeFactory.factory.describe(DataStoreKey.class), null, null));
            case 24:
                KoinScope scope2 = (KoinScope) obj;
                KoinParametersHolder it25 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory13 = ReflectionTypeFactory.factory;
                // RateAppArgs at index 0 goes to the RateAppStore lookup, which the default branch
                // builds, and directly to RateAppFeedbackHandler. The other five lookups carry no
                // parameters.
                RateAppArgs rateAppArgs = (RateAppArgs) it25.get(0, kClassFactory13.describe(RateAppArgs.class));
                return new RateAppFeedbackHandler((FlightDetailsState) scope2.get(kClassFactory13.describe(FlightDetailsState.class), null, null), (RateAppState) scope2.get(kClassFactory13.describe(RateAppState.class), null, null), (RateAppStore) scope2.get(kClassFactory13.describe(RateAppStore.class), null, AppTheme2.immutableListOf(new Object[]{rateAppArgs})), rateAppArgs, (ExternalAppLauncher) scope2.get(kClassFactory13.describe(ExternalAppLauncher.class), null, null), (ContactPicker) scope2.get(kClassFactory13.describe(ContactPicker.class), null, null), (AppRatingRepository) scope2.get(kClassFactory13.describe(AppRatingRepository.class), null, null));
            case 25:
                KoinScope scope3 = (KoinScope) obj;
                KoinParametersHolder it26 = (KoinParametersHolder) obj2;
                // RateAppState has no dependencies; variant 24 and the default branch both resolve
                // it without parameters.
                return new RateAppState();
            case 26:
                KoinScope scope4 = (KoinScope) obj;
                KoinParametersHolder it27 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory14 = ReflectionTypeFactory.factory;
                RateAppArgs rateAppArgs2 = (RateAppArgs) it27.get(0, kClassFactory14.describe(RateAppArgs.class));
                // Only the analytics event of the RateAppArgs reaches the reducer; the default
                // branch forwards those args at index 0.
                return new RateAppReducer(AbstractFlowOperator.createCoroutineScope(scope4), (AppStartupTracker) scope4.get(kClassFactory14.describe(AppStartupTracker.class), null, null), rateAppArgs2.getAnalyticsEvent());
            case 27:
                KoinScope scope5 = (KoinScope) obj;
                KoinParametersHolder it28 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory15 = ReflectionTypeFactory.factory;
                // Variants 27 and 28 build the two rate-app handlers that the default branch
                // lists, in this order; both take AppReviewManager.
                return new RateAppLaunchReviewFlowCommandHandler((LaunchReviewUseCase) scope5.get(kClassFactory15.describe(LaunchReviewUseCase.class), null, null), (AppReviewManager) scope5.get(kClassFactory15.describe(AppReviewManager.class), null, null));
            case 28:
                KoinScope factory15 = (KoinScope) obj;
                KoinParametersHolder it29 = (KoinParametersHolder) obj2;
                return new RateAppHandleScreenOpenedFlowCommandHandler((AppReviewManager) factory15.get(ReflectionTypeFactory.factory.describe(AppReviewManager.class), null, null));
            default:
                KoinScope scope6 = (KoinScope) obj;
                KoinParametersHolder it30 = (KoinParametersHolder) obj2;
                KClassFactory kClassFactory16 = ReflectionTypeFactory.factory;
                // Parameter index 0 must be RateAppArgs. It is forwarded to the
                // RateAppReducer lookup, while the two handlers are resolved with no
                // parameters.
                RateAppArgs rateAppArgs3 = (RateAppArgs) it30.get(0, kClassFactory16.describe(RateAppArgs.class));
                List handlers3 = Arrays.asList(new CommandHandler[]{(CommandHandler) scope6.get(kClassFactory16.describe(RateAppLaunchReviewFlowCommandHandler.class), null, null), (CommandHandler) scope6.get(kClassFactory16.describe(RateAppHandleScreenOpenedFlowCommandHandler.class), null, null)});
                // The RateAppArgs forwarded here arrive at index 0 in variant 26, which keeps only
                // their analytics event.
                return new RateAppStore((RateAppState) scope6.get(kClassFactory16.describe(RateAppState.class), null, null), (RateAppReducer) scope6.get(kClassFactory16.describe(RateAppReducer.class), null, AppTheme2.immutableListOf(new Object[]{rateAppArgs3})), handlers3);
        }
    }
}
