package ru.obletro.byair.features.flight_trip.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableSharedFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import im.crisp.client.external.ChatActivity;
import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute;
import ru.obletro.byair.features.common_options.CommonOptionsRoute;
import ru.obletro.byair.features.flight_trip.share.ShareFlightTripDestination;
import ru.obletro.byair.features.my_flights_tab.MyFlightsTabVm;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.flights.FlightSourceType;
import ru.obletro.domain.flights.FlightSubscriptionType;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorage;
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorageDTO;
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository;
import unnamed.BackStackEntry;
import unnamed.MyFlightsEffect;
import unnamed.MyFlightsFixtures;
import unnamed.NavigationController;
import unnamed.NavigatorState;
import unnamed.RequestResultData;
import unnamed.ShareFlightTripInitMsg;
import unnamed.TripDetailsResult;

/**
 * The trip details from the app's modules: the my flights tab opens a trip's details, which read the
 * stored trip and show its name; back answers the tab whether the trips need reading again; the
 * purpose card opens the purpose picker; share opens the trip's share; report an issue opens the
 * support chat.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightTripDetailsScreenTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private static UserFlightTripInfo trip() {
        return new UserFlightTripInfo(20L, LocalDate.of(2030, 5, 1), "Summer in Istanbul", 120L,
                List.of(MyFlightsFixtures.flight(201, "SU 201", LocalDate.of(2030, 5, 1))), Collections.emptyList(),
                FlightSubscriptionType.None.INSTANCE, new MeasureUnit.DistanceUnit.Km(0), UserFlightTripInfo.Purpose.Leisure,
                Collections.singletonList(FlightSourceType.Regular), UserFlightTripInfo.Status.Active, null);
    }

    private NavigatorState before;

    private NavigationController router() {
        return koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
    }

    /** The screens these tests open leave the app's navigator as it was, for the tests after them. */
    @Before
    public void keepTheNavigator() {
        before = router().getStateFlow().getValue();
    }

    @After
    public void restoreTheNavigator() {
        router().execute(state -> before);
    }

    /**
     * Stores the user's active trips from another thread while the main looper runs (the storage runs
     * a write's change in its caller's context).
     */
    private void store(List<UserFlightTripInfo> trips) throws InterruptedException {
        UserFlightTripsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(UserFlightTripsStorage.class), null, null);
        Thread writer = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("mine_Active",
                        new UserFlightTripsStorageDTO(trips, UserFlightsRepository.FlightStatus.Active), c));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        writer.start();
        while (writer.isAlive()) {
            ShadowLooper.idleMainLooper();
            writer.join(10);
        }
    }

    /** The screen opened last (the back stack holds the newest first). */
    private BackStackEntry last() {
        return router().getStateFlow().getValue().getBackStack().get(0);
    }

    /** The trip's endpoint saves every change. */
    private void serveTheServer() {
        Module module = new Module(false);
        Object api = Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> Unit.INSTANCE);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FlightsApi.class), null, (scope, parameters) -> api, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    private FlightTripDetailsVm open(String scopeId) {
        KClass<FlightTripDetailsVm> kClass = Reflection.getOrCreateKotlinClass(FlightTripDetailsVm.class);
        FlightTripDetailsVm vm = koin.getOrCreateScope(scopeId, new TypeQualifier(kClass), null).get(kClass, null,
                () -> ParametersHolderKt.parametersOf(new TripDetailsArgs(trip(), "RequestKeyOpenTripDetails")));
        ShadowLooper.idleMainLooper();
        return vm;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theTabsTripOpensItsDetailsWithItsName() throws InterruptedException {
        store(List.of(trip()));
        Scope tabScope = null;
        ActivityController<ComponentActivity> screen = null;
        try {
            KClass<MyFlightsTabVm> tabClass = Reflection.getOrCreateKotlinClass(MyFlightsTabVm.class);
            // A scope of its own: the tab's screen tests take the tab's view model under "my-flights-tab".
            tabScope = koin.getOrCreateScope("my-flights-tab-trips", new TypeQualifier(tabClass), null);
            MyFlightsTabVm tab = tabScope.get(tabClass, null, null);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> tab.handleEffect(new MyFlightsEffect.OpenTripDetails(20L, null, null), c));
            FlightTripDetailsRoute route = (FlightTripDetailsRoute) last().getDestination();

            screen = Robolectric.buildActivity(ComponentActivity.class).setup();
            ComponentActivity activity = screen.get();
            Function4<String, Bundle, Composer, Integer, Unit> content =
                    (Function4<String, Bundle, Composer, Integer, Unit>) (Object) route.getContent();
            ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
                KoinApplicationKt.KoinContext(koin, (c2, ch2) -> content.invoke("trip-20", route.getArgs(), c2, 0), composer, 0, 0);
                return Unit.INSTANCE;
            });
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < 100 && !texts.contains("Summer in Istanbul"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                texts.clear();
                collectTexts(find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
                if (!texts.contains("Summer in Istanbul")) Thread.sleep(50);
            }
            assertTrue(texts.toString(), texts.contains("Summer in Istanbul"));
        } finally {
            // The screen goes (its reads of the stored trips stop) before the trips are cleared.
            if (screen != null) screen.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
            if (tabScope != null) tabScope.close();
            store(List.of());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void backAsksForTheTripsAgainOnlyAfterAChange() throws InterruptedException {
        MutableSharedFlow<RequestResultData> bus = koin.get(Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), null, null);
        List<Object> answers = Collections.synchronizedList(new ArrayList<>());
        Job listening = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                (s, c) -> bus.collect((value, c2) -> {
                    if (value.getKey().equals("RequestKeyOpenTripDetails")) answers.add(value.getData());
                    return Unit.INSTANCE;
                }, c));
        serveTheServer();
        try {
            open("trip-20-unchanged").onViewEvent(TripDetailsAction.OnBackClicked.INSTANCE);
            FlightTripDetailsVm renamed = open("trip-20-renamed");
            renamed.sendResult("RequestKeyEditName", new CommonEditNameRoute.SubmitResult("Istanbul"));
            for (int i = 0; i < 50 && !renamed.getState().getValue().getName().equals("Istanbul"); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            renamed.onViewEvent(TripDetailsAction.OnBackClicked.INSTANCE);
            for (int i = 0; i < 50 && answers.size() < 2; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals(2, answers.size());
            assertFalse("an unchanged trip needs no reload", ((TripDetailsResult) answers.get(0)).getReloadTrips());
            assertTrue("a renamed trip is read again", ((TripDetailsResult) answers.get(1)).getReloadTrips());
        } finally {
            listening.cancel(null);
        }
    }

    @Test
    public void thePurposeCardOffersThePurposesWithTheTripsOneMarked() throws InterruptedException {
        FlightTripDetailsVm vm = open("trip-20-purpose");
        vm.onViewEvent(TripDetailsAction.OnPurposeClicked.INSTANCE);
        BackStackEntry opened = null;
        for (int i = 0; i < 50 && !((opened = last()).getDestination() instanceof CommonOptionsRoute); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        List<CommonOptionsRoute.Option> options = ((CommonOptionsRoute) opened.getDestination()).getParams().getOptions();
        List<String> ids = new ArrayList<>();
        String marked = null;
        for (CommonOptionsRoute.Option option : options) {
            ids.add(option.getId());
            if (option.getHighlighted()) marked = option.getId();
        }
        assertEquals(List.of("business", "leisure", "crew"), ids);
        assertEquals("leisure", marked);
        assertEquals("RequestKeySelectPurpose", ((CommonOptionsRoute) opened.getDestination()).getParams().getRequestKey());
    }

    @Test
    public void shareOpensTheTripsShareUnderItsShownName() throws InterruptedException {
        serveTheServer();
        FlightTripDetailsVm vm = open("trip-20-share");
        vm.sendResult("RequestKeyEditName", new CommonEditNameRoute.SubmitResult("Istanbul"));
        for (int i = 0; i < 50 && !vm.getState().getValue().getName().equals("Istanbul"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        vm.onViewEvent(TripDetailsAction.OnShareClicked.INSTANCE);
        BackStackEntry opened = null;
        for (int i = 0; i < 50 && !((opened = last()).getDestination() instanceof ShareFlightTripDestination); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShareFlightTripDestination.Params params = ((ShareFlightTripDestination) opened.getDestination()).getParams();
        assertEquals(20L, params.getTripInfo().getId());
        assertEquals("Istanbul", params.getTripInfo().getName());
        assertEquals(ShareFlightTripInitMsg.Source.TripPage, params.getFrom());
    }

    @Test
    public void reportAnIssueOpensTheSupportChat() throws InterruptedException {
        open("trip-20-report").onViewEvent(TripDetailsAction.OnReportClicked.INSTANCE);
        Intent started = null;
        for (int i = 0; i < 50 && (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) texts.add(part.getText());
        }
        for (SemanticsNode child : node.getChildren()) collectTexts(child, texts);
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
