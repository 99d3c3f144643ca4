package ru.obletro.byair.features.add_manual_flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.norraren.android.R;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Supplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import ru.obletro.byair.features.common_options.CommonOptionsRoute;
import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeRoute;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.request.AddManualFlightRequest;
import ru.obletro.i_flights.api.response.AddManualFlightResponseObj;
import ru.obletro.network.response.TransformableApiResponse;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import java.time.Duration;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableSharedFlow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute;
import unnamed.AddManualFlightSource;
import unnamed.BackStackEntry;
import unnamed.NavigationController;
import unnamed.RequestResultData;

/**
 * The manual flight form as the app's Koin gives it, opened as the my flights tab opens it: it draws
 * its rows, the pickers' answers fill them, and its save button adds the flight through the add
 * endpoint; the departure airport field opens the flight part search for
 * an airport under that field's key.
 */
@RunWith(RobolectricTestRunner.class)
public class AddManualFlightFormTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final List<AddManualFlightRequest> added = new ArrayList<>();

    private void serveTheServer() {
        Module module = new Module(false);
        Object api = Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("addManualFlight")) throw new IOException("not served");
                    added.add((AddManualFlightRequest) args[0]);
                    return new TransformableApiResponse<>(new AddManualFlightResponseObj(77L));
                });
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FlightsApi.class), null, (scope, parameters) -> api, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    private static void await(String what, Supplier<Boolean> condition) {
        for (int i = 0; i < 200 && !condition.get(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(what, condition.get());
    }

    /** A picker's answer, sent once the bus takes it (it keeps none while its reader is busy). */
    private static void answer(MutableSharedFlow<RequestResultData> bus, String key, Object data) {
        await("the form takes " + key, () -> bus.tryEmit(new RequestResultData(key, data)));
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, nodes);
    }

    private static String text(SemanticsNode node) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text == null) return "";
        StringBuilder joined = new StringBuilder();
        for (AnnotatedString part : text) joined.append(part.getText());
        return joined.toString();
    }

    private static List<SemanticsNode> drawn(ComponentActivity activity) {
        List<SemanticsNode> nodes = new ArrayList<>();
        ViewRootForTest root = find(activity.getWindow().getDecorView());
        root.measureAndLayoutForTest();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        return nodes;
    }

    private static SemanticsNode drawnText(ComponentActivity activity, String wanted) {
        for (SemanticsNode node : drawn(activity)) {
            if (text(node).equals(wanted)) return node;
        }
        return null;
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theFormDrawsItsRowsAndItsSaveAddsTheFlight() {
        serveTheServer();
        AddManualFlightRoute route = new AddManualFlightRoute(new AddManualFlightRoute.Params(
                new AddManualFlightRoute.Mode.Create(null, null, null, null, AddManualFlightSource.From.MyFlights), ""));
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                route.getContent().invoke("add-manual-flight", route.getArgs(), c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        String departureHeader = activity.getString(R.string.add_manual_flight_d_airport);
        await("the form draws its departure rows", () -> drawnText(activity, departureHeader) != null);

        // A tap on the departure airport field (its row's action, through the view model's view
        // events) opens the flight part search for an airport under that field's key.
        String airportPrompt = activity.getString(R.string.add_manual_flight_airport) + " "
                + activity.getString(R.string.add_manual_flight_airport_accent);
        SemanticsNode field = drawnText(activity, airportPrompt);
        while (field != null && field.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null) == null) {
            field = field.getParent();
        }
        assertTrue("the departure airport field takes taps", field != null);
        AccessibilityAction<Function0<Boolean>> tap = field.getConfig()
                .getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        tap.getAction().invoke();
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        await("the airport search opens", () -> {
            List<BackStackEntry> stack = router.getStateFlow().getValue().getBackStack();
            return !stack.isEmpty() && stack.get(stack.size() - 1).getDestination() instanceof SearchFlightPartRoute;
        });
        List<BackStackEntry> stack = router.getStateFlow().getValue().getBackStack();
        SearchFlightPartRoute.SearchParams params = ((SearchFlightPartRoute) stack.get(stack.size() - 1).getDestination()).getParams();
        // The flight part search picks an airport in its MultiCityMode (as edit profile's home airport).
        assertTrue(params.getMode() instanceof SearchFlightPartRoute.SearchMode.MultiCityMode);
        assertEquals("RequestKeySelectDepartureAirport", params.getRequestKey());

        // The pickers answer on the app's result bus under the form's keys.
        MutableSharedFlow<RequestResultData> bus = (MutableSharedFlow<RequestResultData>) koin.get(
                Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), null, null);
        answer(bus, "RequestKeySelectDepartureAirport",
                new SearchFlightPartRoute.PlaceWrapper(new SearchFlightPartRoute.Place.IataPlace(1L, "LED", "Pulkovo", "RU")));
        await("the departure airport row shows the picked airport", () -> drawnText(activity, "LED ・ Pulkovo") != null);
        answer(bus, "RequestKeySelectArrivalAirport",
                new SearchFlightPartRoute.PlaceWrapper(new SearchFlightPartRoute.Place.IataPlace(2L, "SVO", "Sheremetyevo", "RU")));
        answer(bus, "RequestKeySelectActualDepartureDate",
                new PickDateAndTimeRoute.PickerSelection.SingleDateSelection(LocalDate.of(2024, 3, 10)));
        answer(bus, "RequestKeySelectActualDepartureDate",
                new PickDateAndTimeRoute.PickerSelection.TimeSelection(10, 0));
        answer(bus, "RequestKeySelectScheduledDepartureDate",
                new PickDateAndTimeRoute.PickerSelection.TimeSelection(12, 30));
        answer(bus, "RequestKeySelectStatus",
                new CommonOptionsRoute.SelectedOption("OptionIdStatusScheduled"));
        // A picked seat type, class and purpose draw their icons in their rows.
        answer(bus, "RequestKeySelectSeatType", new CommonOptionsRoute.SelectedOption("OptionIdSeatTypeWindow"));
        answer(bus, "RequestKeySelectSeatClass", new CommonOptionsRoute.SelectedOption("OptionIdSeatClassEconomy"));
        answer(bus, "RequestKeySelectPurpose", new CommonOptionsRoute.SelectedOption("OptionIdPurposeLeisure"));
        for (SemanticsNode node : drawn(activity)) {
            AccessibilityAction<Function2<Float, Float, Boolean>> scroll = node.getConfig()
                    .getOrElseNullable(SemanticsActions.INSTANCE.getScrollBy(), () -> null);
            if (scroll != null) scroll.getAction().invoke(0f, 100000f);
        }
        String tailNumber = activity.getString(R.string.res_7f13004c);
        await("the form's end draws under the booking rows", () -> drawnText(activity, tailNumber) != null);

        String save = activity.getString(R.string.add_flight_save);
        await("the save button takes taps once the form holds every required value", () -> {
            SemanticsNode button = drawnText(activity, save);
            return button != null && button.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null) != null;
        });
        AccessibilityAction<Function0<Boolean>> click = drawnText(activity, save).getConfig()
                .getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        click.getAction().invoke();
        // The loader that a running save shows animates for ever, so the main looper is run a task at a time.
        for (int i = 0; i < 2000 && added.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            if (i % 20 == 0) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // The screen goes, and with it the loader's endless animation, which would hold the main
        // looper's frames for the tests that follow.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, added.size());
        assertEquals(1L, added.get(0).getDepartureAirportId());
        assertEquals(2L, added.get(0).getArrivalAirportId());
        assertTrue(added.get(0).getSeatType() != null && added.get(0).getSeatClass() != null && added.get(0).getPurpose() != null);
    }
}
