package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.core.ui.flight.FlightItemState;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.flights.FlightDetailsBaggageInfo;
import ru.obletro.domain.flights.FlightSourceType;
import ru.obletro.domain.flights.FlightSubscriptionType;
import ru.obletro.domain.flights.FlightTimelineState;
import ru.obletro.domain.flights.FlightTimelinesInfo;
import ru.obletro.domain.flights.QuickActionsInfo;
import ru.obletro.domain.flights.UserFlightInfo;
import ru.obletro.domain.flights.UserFlightPartInfo;
import ru.obletro.domain.flights.UserFlightTripConnectionInfo;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.domain.location.LocationInfo;

/** My flights tab fixtures: scheduled flights from SVO to IST, their trips and list items. */
public final class MyFlightsFixtures {

    private MyFlightsFixtures() {
    }

    private static AirportBriefInfo airport(long id, String city, String iata, String flag) {
        return new AirportBriefInfo(id, city, "", city, iata, false, flag, new MeasureUnit.DistanceUnit.Km(0), null);
    }

    /** A flight on that date, at 10:00 UTC for two hours, with no quick actions. */
    public static UserFlightInfo flight(long id, String iata, LocalDate date) {
        return flight(id, iata, date, new QuickActionsInfo(Collections.emptyList()));
    }

    /** A flight on that date, at 10:00 UTC for two hours, with those quick actions. */
    public static UserFlightInfo flight(long id, String iata, LocalDate date, QuickActionsInfo quickActions) {
        ZonedDateTime departure = date.atTime(10, 0).atZone(ZoneOffset.UTC);
        ZonedDateTime arrival = departure.plusHours(2);
        LocationInfo location = new LocationInfo(0.0, 0.0);
        return new UserFlightInfo(id, null, AirportFlightStatus.Scheduled.INSTANCE, iata, date, 120,
                new UserFlightPartInfo(arrival, null, null, null, airport(2, "Istanbul", "IST", "TR"), FlightDetailsBaggageInfo.None.INSTANCE, location),
                new UserFlightPartInfo(departure, null, null, null, airport(1, "Moscow", "SVO", "\uD83C\uDDF7\uD83C\uDDFA"), FlightDetailsBaggageInfo.None.INSTANCE, location),
                "Airline", FlightSubscriptionType.None.INSTANCE, 0L, null,
                new FlightTimelinesInfo(Collections.singletonList(new FlightTimelineState.Scheduled(departure, departure, null, null))),
                quickActions);
    }

    /** A trip of those flights and connections, dated by its first flight. */
    public static UserFlightTripInfo trip(long id, List<UserFlightInfo> flights, List<UserFlightTripConnectionInfo> connections) {
        return new UserFlightTripInfo(id, flights.get(0).getDate(), "", 0L, flights, connections,
                FlightSubscriptionType.None.INSTANCE, new MeasureUnit.DistanceUnit.Km(0),
                UserFlightTripInfo.Purpose.None, Collections.singletonList(FlightSourceType.Regular),
                UserFlightTripInfo.Status.Active, null);
    }

    /** The list item of a lone flight of a trip, as the reducer builds it. */
    public static MyFlightsItem.FlightItem item(long flightId, long tripId) {
        Context context = RuntimeEnvironment.getApplication();
        UserFlightInfo flight = flight(flightId, "SU " + flightId, LocalDate.of(2030, 5, 1));
        FlightCardState card = FlightCardState.Companion.create(flight, context.getResources(), new DisplayFormatter(context), false);
        FlightItemState state = new FlightItemState(card, FlightSubscriptionType.None.INSTANCE, flightId,
                FlightItemState.Position.All, FlightItemState.Mode.Collapsed, false, null, null,
                UserFlightTripInfo.Purpose.None, 0, null);
        return new MyFlightsItem.FlightItem(state, flightId, null, flight.getFlightIata(), tripId);
    }
}
