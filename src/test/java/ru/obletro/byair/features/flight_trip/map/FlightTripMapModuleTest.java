package ru.obletro.byair.features.flight_trip.map;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import ru.obletro.byair.core.ui.flight_map.FlightMapState;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.flights.FlightDetailsBaggageInfo;
import ru.obletro.domain.flights.FlightSourceType;
import ru.obletro.domain.flights.FlightSubscriptionType;
import ru.obletro.domain.flights.FlightTimelinesInfo;
import ru.obletro.domain.flights.QuickActionsInfo;
import ru.obletro.domain.flights.UserFlightInfo;
import ru.obletro.domain.flights.UserFlightPartInfo;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.domain.location.LocationInfo;

/**
 * The trip map as the app's modules give its view model, with the route's args: a connecting
 * airport gets one marker, each flight one route line, and the first departure is the selected marker.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightTripMapModuleTest {

    private static UserFlightPartInfo at(long airportId, String iata, double lat, double lon) {
        return new UserFlightPartInfo(ZonedDateTime.of(2030, 5, 1, 10, 0, 0, 0, ZoneOffset.UTC), null, null, null,
                new AirportBriefInfo(airportId, iata, "", iata, iata, false, "", new MeasureUnit.DistanceUnit.Km(0), null),
                FlightDetailsBaggageInfo.None.INSTANCE, new LocationInfo(lat, lon));
    }

    private static UserFlightInfo leg(long id, UserFlightPartInfo from, UserFlightPartInfo to) {
        return new UserFlightInfo(id, null, AirportFlightStatus.Scheduled.INSTANCE, "SU " + id, LocalDate.of(2030, 5, 1), 120,
                to, from, "Airline", FlightSubscriptionType.None.INSTANCE, 0L, null,
                new FlightTimelinesInfo(Collections.emptyList()), new QuickActionsInfo(Collections.emptyList()));
    }

    @Test
    public void aConnectingAirportHasOneMarker() {
        UserFlightPartInfo svo = at(1, "SVO", 55.97, 37.41);
        UserFlightTripInfo trip = new UserFlightTripInfo(10L, LocalDate.of(2030, 5, 1), "Trip", 0L,
                List.of(leg(101, svo, at(2, "IST", 41.26, 28.74)), leg(102, at(2, "IST", 41.26, 28.74), at(3, "DXB", 25.25, 55.36))),
                Collections.emptyList(), FlightSubscriptionType.None.INSTANCE, new MeasureUnit.DistanceUnit.Km(0),
                UserFlightTripInfo.Purpose.None, Collections.singletonList(FlightSourceType.Regular), UserFlightTripInfo.Status.Active, null);
        FlightTripMapRoute route = new FlightTripMapRoute(new FlightTripMapRoute.FlightTripMapParams(trip));

        KClass<FlightTripMapVm> kClass = Reflection.getOrCreateKotlinClass(FlightTripMapVm.class);
        FlightTripMapVm vm = GlobalContext.INSTANCE.get().getOrCreateScope("trip-map-10", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs()));

        FlightMapState map = vm.getState().getValue().getMapState();
        assertEquals(List.of("SVO", "IST", "DXB"), map.getMarkers().stream().map(FlightMapState.MapMarker::getIata).toList());
        assertEquals("SVO", map.getIconStartMarker().getIata());
        assertEquals(37.41, map.getIconStartMarker().getPoint().longitude(), 0.0);
        assertEquals(2, map.getRouteLines().size());
    }
}
