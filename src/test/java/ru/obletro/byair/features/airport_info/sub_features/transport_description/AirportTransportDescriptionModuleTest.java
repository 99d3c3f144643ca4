package ru.obletro.byair.features.airport_info.sub_features.transport_description;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import ru.obletro.byair.features.airport_info.AirportInfoRoute;
import ru.obletro.byair.features.airport_info.AirportInfoVm;
import ru.obletro.domain.airport.AirportDelaysInfo;
import ru.obletro.domain.airport.AirportFullInfo;
import ru.obletro.domain.airport.FlightsTableInfo;
import ru.obletro.domain.flights.AirportFlightBriefInfo;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.location.LocationInfo;
import unnamed.AirportInfoAction;
import unnamed.AirportTransportDescriptionViewOutEvent;
import unnamed.AirportTransportDescriptionViewState;
import unnamed.BackStackEntry;
import unnamed.NavigationController;
import unnamed.RequestResult;

/**
 * A transport with its own app on the airport page opens its description sheet, whose view model
 * comes from the app's modules; its button opens the app, or, when the app can't be opened (not
 * installed), the transport's link (its store page).
 */
@RunWith(RobolectricTestRunner.class)
public class AirportTransportDescriptionModuleTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private static final AirportFullInfo.AirportTransport.Taxi TAXI = new AirportFullInfo.AirportTransport.Taxi(
            5L, "City Taxi", "https://taxi.example", "https://play.example/city-taxi", "com.example.citytaxi",
            null, "Cars at exit 2", Collections.emptyList(), null, null);

    private static AirportFullInfo airport() {
        ZonedDateTime time = ZonedDateTime.of(2026, 12, 13, 10, 0, 0, 0, ZoneId.of("Europe/London"));
        AirportFlightBriefInfo flight = new AirportFlightBriefInfo(time, "BA1", "JFK", AirportFlightStatus.Scheduled.INSTANCE,
                "New York", null, null, LocalDate.of(2026, 12, 13), 1L, "1", "LHR", "JFK");
        return new AirportFullInfo(null, null, TimeZone.getTimeZone("Europe/London"), null, null, "London", "United Kingdom",
                "Heathrow", 7L, false, new LocationInfo(51.5, -0.5), "LHR",
                new AirportDelaysInfo(AirportDelaysInfo.Type.Medium, 20, 25, 5, 70, 400),
                new FlightsTableInfo(List.of(flight), List.of(flight)),
                null, Collections.emptyList(), Collections.emptyList(),
                new AirportFullInfo.AirportTransportInfo(List.of(TAXI), Collections.emptyList(), Collections.emptyList()),
                3, null, null);
    }

    private <T> T scoped(Class<T> type, String id, Object... params) {
        KClass<T> kClass = Reflection.getOrCreateKotlinClass(type);
        return koin.getOrCreateScope(id, new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(params));
    }

    @Test
    public void aTaxiWithItsAppOpensItsSheetWhoseButtonFallsBackToTheStoreLink() {
        AirportInfoRoute page = new AirportInfoRoute(
                new AirportInfoRoute.Params(7L, "LHR", "Heathrow", null, AirportInfoRoute.Source.AirportsTab));
        AirportInfoVm vm = scoped(AirportInfoVm.class, "airport-transport-7", page.getArgs(), "airport-transport-7");
        vm.dispatch(new AirportInfoAction.InfoLoaded(new RequestResult.Success<>(airport())));
        vm.dispatch(new AirportInfoAction.TransportClicked(TAXI));
        ShadowLooper.idleMainLooper();

        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        List<BackStackEntry> overlays = router.getStateFlow().getValue().getOverlays();
        AirportTransportDescriptionRoute sheet = (AirportTransportDescriptionRoute) overlays.get(overlays.size() - 1).getDestination();

        AirportTransportDescriptionVm sheetVm = scoped(AirportTransportDescriptionVm.class, "transport-5", sheet.getArgs(), "transport-5");
        AirportTransportDescriptionViewState state = sheetVm.getState().getValue();
        assertEquals("City Taxi", state.getTitle());
        assertEquals("Cars at exit 2", state.getDescription());

        // The app is not installed here, so the button opens the store link.
        sheetVm.onViewEvent(AirportTransportDescriptionViewOutEvent.ActionClick.INSTANCE);
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.example/city-taxi", started.getDataString());
    }
}
