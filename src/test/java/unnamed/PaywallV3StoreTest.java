package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PackageType;
import com.revenuecat.purchases.models.StoreProduct;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ru.obletro.byair.features.paywall.data.PaywallV3StateBuilder;
import ru.obletro.byair.features.paywall.store.commands.PaywallV3ExitWithDelayCommandHandler;
import ru.obletro.byair.features.paywall.store.commands.PaywallV3StoreCommand;
import ru.obletro.byair.features.paywall.sub_features.benefits.RouteToSubscriptionsBenefits;
import ru.obletro.byair.features.paywallv3.data.PaywallItem;
import ru.obletro.domain.subscriptions.AvailablePackageInfoV2;
import ru.obletro.domain.subscriptions.AvailablePackagePeriod;
import ru.obletro.domain.subscriptions.AvailablePackagesListInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.i_analytics.data.AnalyticsEvent;
import ru.obletro.i_analytics.tracker.AnalyticsTracker;
import ru.obletro.i_subscriptions.use_case.start_purchase.delegate.StartPurchaseFlowDelegate;

/** The paywall v3 store: its reducer over the prices and the purchase flow's answers. */
@RunWith(RobolectricTestRunner.class)
public class PaywallV3StoreTest {

    /** The purchase flow: answers each purchase with [answer], which only the test sets. */
    static final class Billing extends CommandHandler<PaywallV3StoreCommand.StartPaymentFlow> {
        final List<PaywallV3StoreCommand.StartPaymentFlow> started = new ArrayList<>();
        RequestResult<?> answer;

        Billing() {
            super(JvmClassMappingKt.getKotlinClass(PaywallV3StoreCommand.StartPaymentFlow.class));
        }

        @Override
        public Object doWork(@NotNull PaywallV3StoreCommand.StartPaymentFlow command, @NotNull Continuation<? super Flow<?>> continuation) {
            started.add(command);
            return answer == null ? FlowKt.emptyFlow() : FlowKt.flowOf(new RouteActionPair(answer, command.getSelectedPackage()));
        }
    }

    private final Billing billing = new Billing();
    private final List<AnalyticsEvent> tracked = new ArrayList<>();
    private final AnalyticsTracker tracker = new AnalyticsTracker() {
        @Override
        public AnalyticsTracker.Type getType() {
            return AnalyticsTracker.Type.Firebase;
        }

        @Override
        public void track(AnalyticsEvent... events) {
            tracked.addAll(List.of(events));
        }
    };
    private final PaywallV3Store store = store();

    private PaywallV3Store store() {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        PaywallV3Reducer reducer = new PaywallV3Reducer(scope, new AnalyticsTrackerUseCase(true, List.of(tracker)),
                new PaywallV3StateBuilder(RuntimeEnvironment.getApplication().getResources()));
        PaywallV3Store store = new PaywallV3Store(reducer, List.of(billing, new PaywallV3ExitWithDelayCommandHandler()));
        store.bind(scope);
        return store;
    }

    private static AvailablePackageInfoV2 pkg(String id, AvailablePackagePeriod period) {
        StoreProduct product = (StoreProduct) Proxy.newProxyInstance(StoreProduct.class.getClassLoader(),
                new Class<?>[]{StoreProduct.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        return new AvailablePackageInfoV2(id, period, "$9.99", -1, null, null,
                new Package(id, PackageType.ANNUAL, product, "default"), AvailablePackageInfoV2.Offer.None.INSTANCE);
    }

    private void loaded(String preselected) {
        store.dispatch(new PaywallV3InitCommand(null));
        AvailablePackagesListInfo info = new AvailablePackagesListInfo(null,
                List.of(pkg("monthly", AvailablePackagePeriod.Monthly), pkg("annual", AvailablePackagePeriod.Annual)),
                List.of(), false, new AvailablePackagesListInfo.Referral.Valid(null, null));
        store.dispatch(new PricesLoadedResult(new RequestResult.Success<>(info), List.of(), preselected, false));
    }

    private PaywallItem.Action2 buttons() {
        PaywallState state = store.getState().getValue();
        assertTrue("data expected, was " + state, state instanceof PaywallState.Data);
        for (PaywallItem item : ((PaywallState.Data) state).getItems()) {
            if (item instanceof PaywallItem.Action2) return (PaywallItem.Action2) item;
        }
        throw new AssertionError("no buttons");
    }

    private List<Object> news(int count) throws InterruptedException {
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.toList(FlowKt.take(store.observeNews(), count), new ArrayList<>(), c));
    }

    @Test
    public void aFailedPurchaseShowsItsErrorAndLeavesThePaywallUnpaidAndUsable() throws InterruptedException {
        loaded("annual");
        billing.answer = new RequestResult.Failure(new StartPurchaseFlowDelegate.Error.GenericPurchaseFlowError("declined"));

        store.dispatch(PaywallV3Event.Purchase.INSTANCE);

        assertEquals(1, billing.started.size());
        assertEquals("annual", billing.started.get(0).getSelectedPackage().getId());
        PaywallV3OutEvent.PurchaseFailed failed = (PaywallV3OutEvent.PurchaseFailed) news(1).get(0);
        assertEquals("declined", failed.getError().getMessage());
        assertTrue(buttons().getState().isEnabled());
        assertFalse(buttons().getState().isLoading());
        assertTrue(((PaywallState.Data) store.getState().getValue()).getKonfetti().isEmpty());
    }

    @Test
    public void nothingIsBoughtWithoutASelectedPlanOrWhileAPurchaseRuns() {
        loaded(null);
        store.dispatch(PaywallV3Event.Purchase.INSTANCE);
        assertTrue(billing.started.isEmpty());
        assertFalse(buttons().getState().isEnabled());

        // the purchase flow has not answered yet: a second press starts no second purchase
        store.dispatch(new PaywallV3Event.PlanSelected("monthly"));
        store.dispatch(PaywallV3Event.Purchase.INSTANCE);
        store.dispatch(PaywallV3Event.AlternativePurchase.INSTANCE);
        assertEquals(1, billing.started.size());
        assertTrue(buttons().getState().isLoading());
    }

    @Test
    public void theBenefitsScreensContinueStartsTheGuardedPurchaseAndItsCloseNothing() {
        loaded("annual");
        store.dispatch(new PaywallV3Event.BenefitsResult(RouteToSubscriptionsBenefits.Result.Close.INSTANCE));
        assertTrue(billing.started.isEmpty());

        store.dispatch(new PaywallV3Event.BenefitsResult(RouteToSubscriptionsBenefits.Result.Continue.INSTANCE));
        // the purchase flow has not answered yet: a second continue starts no second purchase
        store.dispatch(new PaywallV3Event.BenefitsResult(RouteToSubscriptionsBenefits.Result.Continue.INSTANCE));
        assertEquals(1, billing.started.size());
        assertEquals("annual", billing.started.get(0).getSelectedPackage().getId());
        assertTrue(buttons().getState().isLoading());
    }

    @Test
    public void onlyThePurchaseFlowsSuccessEndsThePaywallAsBought() throws InterruptedException {
        loaded("monthly");
        billing.answer = new RequestResult.Success<>(kotlin.Unit.INSTANCE);

        store.dispatch(PaywallV3Event.Purchase.INSTANCE);

        assertFalse(buttons().getState().isEnabled());
        assertFalse(((PaywallState.Data) store.getState().getValue()).getKonfetti().isEmpty());
        // after the exit's delay the sheet hides, then closes
        assertTrue(((PaywallV3OutEvent.Close) news(1).get(0)).getFlag());
    }

    @Test
    public void aPricesLoadErrorShowsTheErrorAndRetryLoadsAgain() throws InterruptedException {
        store.dispatch(new PaywallV3InitCommand(null));
        store.dispatch(new PricesLoadedResult(new RequestResult.Failure(new IllegalStateException("offline")), List.of(), null, false));

        assertTrue(store.getState().getValue() instanceof PaywallState.Error);
        assertEquals("offline", ((PaywallV3OutEvent.ShowError) news(1).get(0)).getError().getMessage());

        store.dispatch(PaywallV3Event.Retry.INSTANCE);
        assertTrue(store.getState().getValue() instanceof PaywallState.Idle);
    }

    @Test
    public void aPurchaseIsTrackedWhenItStartsAndASuccessOnlyWhenTheStoreSaysSo() throws InterruptedException {
        loaded("annual");
        billing.answer = new RequestResult.Failure(new StartPurchaseFlowDelegate.Error.GenericPurchaseFlowError("declined"));
        store.dispatch(PaywallV3Event.Purchase.INSTANCE);
        news(1);

        assertEquals(1, tracked.size());
        assertEquals("Paywall_page_subscribe", tracked.get(0).getKey());
        assertEquals("annually", tracked.get(0).getParams().get("type"));

        billing.answer = new RequestResult.Success<>(kotlin.Unit.INSTANCE);
        store.dispatch(new PaywallV3Event.PlanSelected("monthly"));
        store.dispatch(PaywallV3Event.Purchase.INSTANCE);

        assertEquals(3, tracked.size());
        assertEquals("monthly", tracked.get(1).getParams().get("type"));
        AnalyticsEvent success = tracked.get(2);
        assertEquals("Paywall_page_subscribe_success", success.getKey());
        assertEquals("monthly", success.getParams().get("type"));
        assertEquals("false", success.getParams().get("isTrial"));
        assertEquals("false", success.getParams().get("hasReferral"));
    }
}
