package ru.obletro.byair.features.paywall.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PackageType;
import com.revenuecat.purchases.models.StoreProduct;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ru.obletro.domain.subscriptions.AvailablePackageInfoV2;
import ru.obletro.domain.subscriptions.AvailablePackagePeriod;
import ru.obletro.i_subscriptions.use_case.start_purchase.StartPurchaseFlowUseCase;
import ru.obletro.i_subscriptions.use_case.start_purchase.delegate.StartPurchaseFlowDelegate;
import unnamed.NoOpHandler;
import unnamed.RequestResult;
import unnamed.RouteActionPair;

/** The paywall's purchase handler over the purchase use case, with the store's answers set by the test. */
public class PaywallV3StartPaymentCommandHandlerTest {

    private final List<StartPurchaseFlowDelegate.Type> started = new ArrayList<>();

    /** A store that answers every purchase with [answer]. */
    private StartPurchaseFlowDelegate<StartPurchaseFlowDelegate.Type> store(RequestResult<Unit> answer) {
        return (type, continuation) -> {
            started.add(type);
            return FlowKt.flowOf(answer);
        };
    }

    private static AvailablePackageInfoV2 pkg(String id) {
        StoreProduct product = (StoreProduct) Proxy.newProxyInstance(StoreProduct.class.getClassLoader(),
                new Class<?>[]{StoreProduct.class}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName());
                });
        return new AvailablePackageInfoV2(id, AvailablePackagePeriod.Annual, "$9.99", -1, null, null,
                new Package(id, PackageType.ANNUAL, product, "default"), AvailablePackageInfoV2.Offer.None.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    private List<Object> run(boolean alternative, AvailablePackageInfoV2 selected, RequestResult<Unit> playAnswer,
                             RequestResult<Unit> alternateAnswer) throws InterruptedException {
        PaywallV3StartPaymentCommandHandler handler = new PaywallV3StartPaymentCommandHandler(new StartPurchaseFlowUseCase(Map.of(
                JvmClassMappingKt.getKotlinClass(StartPurchaseFlowDelegate.Type.GooglePlay.class), store(playAnswer),
                JvmClassMappingKt.getKotlinClass(StartPurchaseFlowDelegate.Type.Alternate.class), store(alternateAnswer))));
        PaywallV3StoreCommand.StartPaymentFlow command = new PaywallV3StoreCommand.StartPaymentFlow(selected, alternative);
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            Flow<?> flow = (Flow<?>) handler.doWork(command, (kotlin.coroutines.Continuation) c);
            return FlowKt.toList(flow, new ArrayList<>(), c);
        });
    }

    @Test
    public void aPurchaseStartsWithNoOpAndPairsTheStoresAnswerWithTheSelectedPackage() throws InterruptedException {
        AvailablePackageInfoV2 annual = pkg("annual");
        RequestResult<Unit> declined = new RequestResult.Failure(new StartPurchaseFlowDelegate.Error.UserCancelledPurchaseFlowError());

        List<Object> results = run(false, annual, declined, new RequestResult.Success<>(Unit.INSTANCE));

        assertEquals(2, results.size());
        assertTrue(results.get(0) instanceof NoOpHandler);
        RouteActionPair answer = (RouteActionPair) results.get(1);
        assertSame(declined, answer.source);
        assertSame(annual, answer.target);
        assertEquals(1, started.size());
        assertTrue("the store's own flow", started.get(0) instanceof StartPurchaseFlowDelegate.Type.GooglePlay);
        assertSame(annual.getOriginalPackage(), started.get(0).getProduct());
    }

    @Test
    public void theAlternativeButtonGoesToTheAlternativeFlow() throws InterruptedException {
        AvailablePackageInfoV2 annual = pkg("annual");
        RequestResult<Unit> alternate = new RequestResult.Failure(new StartPurchaseFlowDelegate.Error.StartAlternativeFlow("https://pay.example/1"));

        List<Object> results = run(true, annual, new RequestResult.Success<>(Unit.INSTANCE), alternate);

        assertSame(alternate, ((RouteActionPair) results.get(1)).source);
        assertTrue(started.get(0) instanceof StartPurchaseFlowDelegate.Type.Alternate);
    }
}
