package ru.obletro.byair.features.flight_details.sub_features.share_with_family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;



import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.After;
import org.junit.Before;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import kotlin.reflect.KClass;
import ru.obletro.byair.features.common_alert.CommonAlertRoute;
import ru.obletro.uikit.TextSource;
import unnamed.BackStackEntry;
import unnamed.NavigationController;
import unnamed.NavigatorState;
import unnamed.ShareFlightWithFamilyViewOutEvent;
import unnamed.UiItem;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.response.GetFlightSubscribersResponseObj;
import ru.obletro.i_flights.use_case.CreateAppSubscriberUseCase;
import ru.obletro.i_flights.use_case.GetFlightSubscribersUseCase;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.ShareFlightWithFamilyAction;
import unnamed.ShareFlightWithFamilyEvent;
import unnamed.ShareWithFamilyAddSubscriberHandler;
import unnamed.ShareWithFamilyEffect;

/**
 * The share-with-family screen's view model from the app's Koin (ShareWithFamilyFeature in
 * appModules), opened with the route's arguments: a WhatsApp number is removed only after the user
 * confirms it; adding a subscriber reads the subscribers again only after the server took it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareWithFamilyScreenTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private static GetFlightSubscribersResponseObj subscribers() {
        return new GetFlightSubscribersResponseObj(
                List.of(new GetFlightSubscribersResponseObj.TelegramResponseObj(1, "Anna")),
                List.of(new GetFlightSubscribersResponseObj.WhatsAppResponseObj(2, "+7 999 111-22-33")),
                Collections.emptyList(), 3);
    }

    /** A flights API that answers the subscribers' read and takes every other call; counts the reads. */
    private static FlightsApi api(AtomicInteger reads, boolean addFails) {
        return (FlightsApi) Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getFlightSubscribers")) {
                        reads.incrementAndGet();
                        return new TransformableApiResponse<>(subscribers());
                    }
                    if (addFails && method.getName().equals("addFlightWhatsAppSubscriber")) {
                        throw new IllegalStateException("refused");
                    }
                    return Unit.INSTANCE;
                });
    }

    private NavigatorState before;

    private NavigationController router() {
        return koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
    }

    /** The dialogs these tests open leave the app's navigator as it was, for the tests after them. */
    @Before
    public void keepTheNavigator() {
        before = router().getStateFlow().getValue();
    }

    @After
    public void restoreTheNavigator() {
        router().execute(state -> before);
    }

    private void serve(FlightsApi api) {
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FlightsApi.class), null, (scope, parameters) -> api, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    private static ShareFlightWithFamilyRoute route() {
        return new ShareFlightWithFamilyRoute(new ShareFlightWithFamilyRoute.FlightParams(
                77L, null, "SU100", ShareFlightWithFamilyAction.From.FlightPage));
    }

    /** A refused number answers the failure, and the subscribers are not read again. */
    @Test
    public void aRefusedSubscriberIsNotFollowedByARead() throws InterruptedException {
        RequestResultHandler handler = koin.get(Reflection.getOrCreateKotlinClass(RequestResultHandler.class), null, null);
        AtomicInteger reads = new AtomicInteger();
        FlightsApi refusing = api(reads, true);
        ShareWithFamilyAddSubscriberHandler add = new ShareWithFamilyAddSubscriberHandler(
                new CreateAppSubscriberUseCase(handler, refusing), new GetFlightSubscribersUseCase(handler, refusing));
        ShareFlightWithFamilyEvent.Result.LoadSubscribers refused = (ShareFlightWithFamilyEvent.Result.LoadSubscribers)
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(add.handle(FlowKt.flowOf(
                        new ShareWithFamilyEffect.AddSubscriber.Contact(null, "+79991112233", null, 77L, null))), c));
        assertTrue(refused.getResult() instanceof RequestResult.Failure);
        assertEquals(0, reads.get());

        FlightsApi taking = api(reads, false);
        ShareWithFamilyAddSubscriberHandler added = new ShareWithFamilyAddSubscriberHandler(
                new CreateAppSubscriberUseCase(handler, taking), new GetFlightSubscribersUseCase(handler, taking));
        ShareFlightWithFamilyEvent.Result.LoadSubscribers taken = (ShareFlightWithFamilyEvent.Result.LoadSubscribers)
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(added.handle(FlowKt.flowOf(
                        new ShareWithFamilyEffect.AddSubscriber.Contact(null, "+79991112233", null, 77L, null))), c));
        assertTrue(taken.getResult() instanceof RequestResult.Success);
        assertEquals(1, reads.get());
    }

    @Test
    public void aWhatsAppNumberIsRemovedOnlyAfterTheUserConfirms() throws InterruptedException {
        List<Integer> removed = Collections.synchronizedList(new ArrayList<>());
        FlightsApi subscribersOnly = api(new AtomicInteger(), false);
        serve((FlightsApi) Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("removeFlightSubscriber")) {
                        removed.add(((ru.obletro.i_flights.api.request.RemoveFlightSubscriberRequest) args[0]).getId());
                        return Unit.INSTANCE;
                    }
                    return method.invoke(subscribersOnly, args);
                }));
        KClass<ShareFlightWithFamilyVm> kClass = Reflection.getOrCreateKotlinClass(ShareFlightWithFamilyVm.class);
        Scope scope = koin.getOrCreateScope("share-family-remove", new TypeQualifier(kClass), null);
        try {
            ShareFlightWithFamilyVm vm = scope.get(kClass, null, () -> ParametersHolderKt.parametersOf(route().getArgs()));
            vm.onViewEvent(new ShareFlightWithFamilyViewOutEvent.DeleteWhatsAppSubscriber(
                    new UiItem.WhatsAppSubscribersItem.WhatsAppSubscriber(new TextSource.StringSource("+7 999 111-22-33"), false, true, 2, null)));
            CommonAlertRoute.AlertParams alert = null;
            for (int i = 0; i < 100 && alert == null; i++) {
                ShadowLooper.idleMainLooper();
                List<BackStackEntry> overlays = router().getStateFlow().getValue().getOverlays();
                if (!overlays.isEmpty() && overlays.get(overlays.size() - 1).getDestination() instanceof CommonAlertRoute) {
                    alert = CommonAlertRoute.Companion.params(overlays.get(overlays.size() - 1).getDestination().getArgs());
                } else {
                    Thread.sleep(20);
                }
            }
            assertEquals("RequestConfirmRemoveWaNumber", alert.getResultKey());

            vm.sendResult("RequestConfirmRemoveWaNumber", CommonAlertRoute.AlertResult.Negative.INSTANCE);
            for (int i = 0; i < 10; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertTrue(removed.toString(), removed.isEmpty());

            vm.sendResult("RequestConfirmRemoveWaNumber", CommonAlertRoute.AlertResult.Positive.INSTANCE);
            for (int i = 0; i < 100 && removed.isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals(List.of(2), removed);
        } finally {
            scope.close();
            ShadowLooper.idleMainLooper();
        }
    }
}
