package ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import ru.obletro.byair.features.flight_details.FlightDetailsRoute;
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts.UserFlightStatsFullAircraftsRoute;
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights.FlightsRoute;
import ru.obletro.byair.features.user_flight_stats_full.UserFlightStatsFullVm;
import ru.obletro.i_flight_stats.api.response.UserFlightFullStatsResponseObj;
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightFullStatsStorage;
import ru.obletro.i_user.repository.flight_stats.UserFlightFullStatsInfoStorageDTO;
import unnamed.AircraftsListItem;
import unnamed.BackStackEntry;
import unnamed.FilterItemState;
import unnamed.NavigationController;
import unnamed.StatsPartType;
import unnamed.UserFlightStatsFullStoreEffects;

/**
 * The full stats aircrafts screen on the started app's dependencies: the full stats screen's
 * Aircraft action opens its route; with full stats as the API sends them stored, the screen (drawn
 * from the route, its view model from the route's scope) lists the models or the tail numbers of
 * the selected year with their flights, and a tapped aircraft opens its flight or its flights.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlightStatsFullAircraftsScreenTest {

    private static final String FLIGHT = "{\"id\":77,\"codeshareId\":null,\"code\":\"SU\",\"date\":\"2024-05-01\","
            + "\"arrivalCity\":\"Moscow\",\"departureCity\":\"Saint Petersburg\"}";
    private static final String A320 = "{\"id\":1,\"manufacturer\":\"Airbus\",\"model\":\"A320\",\"image\":null,"
            + "\"flightsCount\":1,\"flightsRef\":\"ref-1\",\"singleFlight\":" + FLIGHT + "}";
    private static final String B737 = "{\"id\":2,\"manufacturer\":\"Boeing\",\"model\":\"737\",\"image\":null,"
            + "\"flightsCount\":3,\"flightsRef\":\"ref-2\",\"singleFlight\":null}";
    private static final String RA1 = "{\"id\":11,\"tailNumber\":\"RA-1\",\"airline\":\"Aeroflot\",\"model\":\"A320\","
            + "\"flightsCount\":1,\"flightsRef\":\"ref-11\",\"singleFlight\":" + FLIGHT + "}";
    private static final String RA2 = "{\"id\":12,\"tailNumber\":\"RA-2\",\"airline\":\"Aeroflot\",\"model\":\"737\","
            + "\"flightsCount\":3,\"flightsRef\":\"ref-12\",\"singleFlight\":null}";

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final NavigationController router =
            koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
    private final UserFlightFullStatsStorage storage =
            koin.get(Reflection.getOrCreateKotlinClass(UserFlightFullStatsStorage.class), null, null);

    private static String part(int year, String models, String aircrafts) {
        return "{\"year\":" + year + ",\"map\":null,\"hours\":null,\"days\":null,\"months\":null,\"years\":null,"
                + "\"totalDistance\":{\"value\":0,\"unit\":\"km\"},\"lapsAroundTheGlobe\":null,\"toTheMoon\":null,"
                + "\"delay\":{\"totalDelay\":0,\"percentage\":0,\"early\":0,\"onTime\":0,\"delayed\":0,\"canceled\":0,\"worstDelay\":null},"
                + "\"flights\":{\"total\":0,\"averageFlightDuration\":null,\"averageFlightDistance\":null,\"longest\":null,\"shortest\":null},"
                + "\"airports\":null,\"routes\":null,\"airlines\":[],"
                + "\"countries\":{\"visited\":0,\"total\":0,\"percentage\":0,\"regions\":null,\"top\":null,\"flags\":null,\"hasMore\":false},"
                + "\"aircraft\":{\"top\":null,\"age\":null,\"flightTime\":null,\"distance\":null,\"models\":[" + models
                + "],\"aircrafts\":[" + aircrafts + "]},"
                + "\"calendar\":{\"total\":0,\"international\":0,\"domestic\":0,\"timeOfTheDay\":null,\"season\":null,"
                + "\"weekday\":null,\"month\":null,\"year\":null},"
                + "\"seatPreferences\":null,\"alliance\":null}";
    }

    private void store() throws Exception {
        Json json = koin.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
        String response = "{\"allTime\":" + part(0, A320 + "," + B737, RA1 + "," + RA2)
                + ",\"years\":[" + part(2024, A320, RA1) + "]}";
        UserFlightFullStatsInfoStorageDTO stored = new UserFlightFullStatsInfoStorageDTO(
                json.decodeFromString(UserFlightFullStatsResponseObj.Companion.serializer(), response).transform());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("", stored, c));
    }

    @After
    public void clear() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear("", c));
    }

    private UserFlightStatsFullAircraftsVm vm(UserFlightStatsFullAircraftsRoute route) {
        KClass<UserFlightStatsFullAircraftsVm> kClass = Reflection.getOrCreateKotlinClass(UserFlightStatsFullAircraftsVm.class);
        return koin.getOrCreateScope(route.key(), new TypeQualifier(kClass), null).get(kClass, null,
                () -> ParametersHolderKt.parametersOf(UserFlightStatsFullAircraftsRoute.Companion.getParams(route.getArgs())));
    }

    private Object top() {
        List<BackStackEntry> stack = router.getStateFlow().getValue().getBackStack();
        // the newest screen stands first
        return stack.isEmpty() ? null : stack.get(0).getDestination();
    }

    private Object awaitTop(Predicate<Object> until) throws InterruptedException {
        for (int i = 0; i < 500 && !until.test(top()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return top();
    }

    private static List<String> rows(UserFlightStatsFullAircraftsVm vm) {
        return vm.getState().getValue().getItems().stream()
                .filter(it -> it instanceof AircraftsListItem.AircraftItem)
                .map(it -> ((AircraftsListItem.AircraftItem) it).getAircraft().getName() + ":"
                        + ((AircraftsListItem.AircraftItem) it).getAircraft().getCount())
                .toList();
    }

    /** Draws the route's content as the navigation host does, under the route's key and bundle. */
    private ComponentActivity draw(UserFlightStatsFullAircraftsRoute route) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c2, ch2) -> {
                route.getContent().invoke(route.key(), route.getArgs(), c2, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        return activity;
    }

    private static SemanticsNode root(ComponentActivity activity) {
        return find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * The texts drawn once they hold the given one (or after a bounded wait). A lazy list composes
     * its rows while it is measured, which nothing asks for here, so each round measures the views.
     */
    private static List<String> awaitText(ComponentActivity activity, String text) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200 && !texts.contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            texts.clear();
            find(activity.getWindow().getDecorView()).measureAndLayoutForTest();
            collectTexts(root(activity), texts);
            if (!texts.contains(text)) Thread.sleep(10);
        }
        return texts;
    }

    /** Clicks, once it is drawn, the innermost clickable node that draws the text. */
    private static boolean click(ComponentActivity activity, String text) throws InterruptedException {
        awaitText(activity, text);
        return click(root(activity), text);
    }

    private static boolean click(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) {
            if (click(child, text)) return true;
        }
        AccessibilityAction<Function0<Boolean>> onClick =
                node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        List<String> texts = new ArrayList<>();
        collectTexts(node, texts);
        if (onClick == null || !texts.contains(text)) return false;
        onClick.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    @Test
    public void theAircraftActionOpensTheScreenWhichDrawsTheModelsCountedAndAOneFlightModelOpensItsFlight() throws Exception {
        store();
        KClass<UserFlightStatsFullVm> statsClass = Reflection.getOrCreateKotlinClass(UserFlightStatsFullVm.class);
        UserFlightStatsFullVm statsVm = koin.getOrCreateScope("full-stats", new TypeQualifier(statsClass), null)
                .get(statsClass, null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> statsVm.handleEffect(
                new UserFlightStatsFullStoreEffects.Aircraft(FilterItemState.SelectedFilterOption.INSTANCE, true), c));
        Object opened = awaitTop(it -> it instanceof UserFlightStatsFullAircraftsRoute);
        assertTrue(String.valueOf(opened), opened instanceof UserFlightStatsFullAircraftsRoute);
        UserFlightStatsFullAircraftsRoute route = (UserFlightStatsFullAircraftsRoute) opened;

        ComponentActivity activity = draw(route);
        List<String> texts = awaitText(activity, "Boeing 737");
        assertTrue(texts.toString(), texts.contains("Airbus A320") && texts.contains("Boeing 737") && texts.contains("3"));
        assertTrue(texts.toString(), texts.contains("2 " + activity.getString(2131952326))
                && texts.contains(activity.getString(com.norraren.android.R.string.aircraft_stats_top_model)));
        assertEquals(List.of("Airbus A320:1", "Boeing 737:3"), rows(vm(route)));

        assertTrue(click(activity, "Airbus A320"));
        assertTrue(awaitTop(it -> it instanceof FlightDetailsRoute) instanceof FlightDetailsRoute);
    }

    @Test
    public void tailNumbersFollowThePickedYearAndAManyFlightsAircraftOpensItsFlightsList() throws Exception {
        store();
        UserFlightStatsFullAircraftsRoute route = new UserFlightStatsFullAircraftsRoute(
                new UserFlightStatsFullAircraftsRoute.RouteParams(new FilterItemState.SelectedYearSpecific(2024), false));
        ComponentActivity activity = draw(route);
        assertTrue(awaitText(activity, "RA-1").contains(activity.getString(com.norraren.android.R.string.aircraft_tail_number_label)));
        UserFlightStatsFullAircraftsVm vm = vm(route);
        assertEquals(List.of("RA-1:1"), rows(vm));

        assertTrue(click(activity, activity.getString(com.norraren.android.R.string.common_all)));
        for (int i = 0; i < 200 && rows(vm).size() < 2; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("RA-1:1", "RA-2:3"), rows(vm));
        assertTrue(click(activity, "RA-2"));
        Object opened = awaitTop(it -> it instanceof FlightsRoute);
        assertTrue(String.valueOf(opened), opened instanceof FlightsRoute);
        FlightsRoute.FlightsParams params = ((FlightsRoute) opened).getParams();
        assertEquals("RA-2", params.getTitle());
        assertEquals("ref-12", params.getFlights().getReference());
        assertEquals(StatsPartType.UserFlightStatsAircraftTailN, params.getStatsPartType());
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
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
