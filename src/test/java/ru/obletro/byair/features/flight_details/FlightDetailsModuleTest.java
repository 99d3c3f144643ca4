package ru.obletro.byair.features.flight_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.features.common_alert.CommonAlertRoute;
import ru.obletro.byair.features.flight_details.sub_features.flight_booking_preview.FlightBookingPreviewRoute;
import ru.obletro.byair.features.flight_details.sub_features.flight_booking_preview.FlightBookingPreviewVm;
import ru.obletro.domain.flights.FlightDetailsInfo;
import ru.obletro.i_flights.api.response.GetFlightDetailsResponseObj;
import ru.obletro.i_flights.data.FlightDetailsMapper;
import unnamed.AnalyticsScreen;
import unnamed.BackStackEntry;
import unnamed.FlightDetailsEffect;
import unnamed.FlightDetailsViewState;
import unnamed.NavigationController;

/**
 * The flight page is one of the app's modules: the route's screen gets its view model from Koin
 * with the route's args; it starts loading, opens the
 * next flight of a connection as a flight page of its own, opens the booking preview that shows its
 * booking code, and copies a booking code before its check-in alert shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailsModuleTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    /** The page's view model as its screen gets it: from the app's modules, with the route's args. */
    private FlightDetailsVm page() {
        FlightDetailsRoute route = new FlightDetailsRoute(new FlightDetailsRoute.FlightDetailsParams(
                AnalyticsScreen.MyFlights, new FlightDetailsRoute.FlightDetailsType.FlightIdType(7L)));
        KClass<FlightDetailsVm> kClass = Reflection.getOrCreateKotlinClass(FlightDetailsVm.class);
        return koin.getOrCreateScope("flight-7", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs(), "flight-7"));
    }

    private static void handle(FlightDetailsVm vm, FlightDetailsEffect effect) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> vm.handleEffect(effect, continuation));
    }

    private NavigationController router() {
        return koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
    }

    private static BackStackEntry last(List<BackStackEntry> entries) {
        return entries.get(entries.size() - 1);
    }

    private static final String AIRPORT = "{\"id\":%d,\"name\":\"%s\",\"countryName\":\"Spain\",\"cityName\":\"%s\",\"code\":\"%s\","
            + "\"isFavorite\":false,\"countryFlag\":\"es\",\"weather\":null,\"lat\":1.0,\"lon\":2.0,\"transportInfo\":null,"
            + "\"imageUrl\":null,\"tipsCount\":null,\"airportInfo\":null,\"delayIndex\":null}";

    /** Flight 7 as the API's JSON gives it, mapped as the repository maps it. */
    static FlightDetailsInfo flight7() {
        return flight7("");
    }

    /** Flight 7 with more of the API's fields (each as ",\"name\":value"). */
    static FlightDetailsInfo flight7(String more) {
        Json json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
        return new FlightDetailsMapper().invoke(json.decodeFromString(GetFlightDetailsResponseObj.Companion.serializer(),
                "{\"id\":7,\"code\":\"VY7\",\"status\":\"scheduled\",\"date\":\"2026-04-02\",\"note\":\"stored\"" + more
                + ",\"depAirport\":" + String.format(AIRPORT, 1, "El Prat", "Barcelona", "BCN")
                + ",\"arrAirport\":" + String.format(AIRPORT, 2, "Barajas", "Madrid", "MAD")
                + ",\"airline\":{\"id\":7,\"code\":\"VY\",\"name\":\"Vueling\",\"squareImage\":null}"
                + ",\"aircraft\":{\"model\":{\"id\":3,\"name\":\"A320\",\"canEdit\":false},\"tailNumber\":{\"id\":null,\"name\":null,\"canEdit\":true}}"
                + ",\"distance\":{\"value\":480,\"unit\":\"km\"}"
                + ",\"flightTimes\":{\"departure\":{\"gateDeparture\":null,\"taxi\":null,\"takeOff\":null},"
                + "\"arrival\":{\"landing\":null,\"taxi\":null,\"gateArrival\":null},\"totals\":null}}"));
    }

    @Test
    public void thePageFromTheAppsModulesStartsLoadingAndOpensTheNextFlight() throws InterruptedException {
        FlightDetailsVm vm = page();
        assertSame(FlightDetailsViewState.Loading.INSTANCE, vm.getState().getValue());

        handle(vm, new FlightDetailsEffect.OpenNextFlight(8L));

        BackStackEntry opened = last(router().getStateFlow().getValue().getBackStack());
        FlightDetailsRoute.FlightDetailsParams next = FlightDetailsRoute.Companion.fromBundle(opened.getDestination().getArgs());
        assertEquals(AnalyticsScreen.FlightPageContinuation, next.getOpenedFrom());
        assertEquals(new FlightDetailsRoute.FlightDetailsType.FlightIdType(8L), next.getType());
    }

    @Test
    public void theBookingPreviewOpensWithTheBookingCode() throws InterruptedException {
        handle(page(), new FlightDetailsEffect.OpenBookingPreview("PNR42"));

        BackStackEntry opened = last(router().getStateFlow().getValue().getBackStack());
        assertTrue(opened.getDestination() instanceof FlightBookingPreviewRoute);
        KClass<FlightBookingPreviewVm> kClass = Reflection.getOrCreateKotlinClass(FlightBookingPreviewVm.class);
        FlightBookingPreviewVm preview = koin.getOrCreateScope("preview", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(opened.getDestination().getArgs()));
        assertEquals("PNR42", preview.getState().getValue().getCode());
    }

    @Test
    public void theCheckInAlertShowsWithTheBookingCodeAlreadyCopied() throws InterruptedException {
        FlightDetailsVm vm = page();

        handle(vm, new FlightDetailsEffect.CheckInBookingCodeAlert("ABC123"));

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ABC123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(last(router().getStateFlow().getValue().getOverlays()).getDestination() instanceof CommonAlertRoute);
    }
}
