package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.features.widget.ui.common.footer.FooterState;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.flights.FlightBookingDetailsInfo;
import ru.obletro.domain.flights.FlightTimelineState;
import ru.obletro.domain.flights.FlightTimelinesInfo;
import ru.obletro.domain.flights.WidgetFlightInfo;
import ru.obletro.domain.flights.WidgetFlightStatsInfo;
import ru.obletro.domain.flights.WidgetTripInfo;

/** The widget's state from the trip the widget stores. */
@RunWith(RobolectricTestRunner.class)
public class WidgetDataMapperTest {

    private static final ZonedDateTime NOW = ZonedDateTime.of(2026, 12, 13, 12, 0, 0, 0, ZoneOffset.UTC);

    private final WidgetDataMapper mapper = new WidgetDataMapper(RuntimeEnvironment.getApplication());

    /** A flight that took off an hour ago, due in an hour, now expected 15 minutes late. */
    private static WidgetFlightInfo flightInTheAir(long id, String iata) {
        ZonedDateTime departed = NOW.minusHours(1);
        ZonedDateTime due = NOW.plusHours(1);
        ZonedDateTime expected = due.plusMinutes(15);
        FlightTimelinesInfo timelines = new FlightTimelinesInfo(Arrays.asList(
                new FlightTimelineState.Scheduled(departed.minusMinutes(30), departed.minusMinutes(30), null, "B"),
                new FlightTimelineState.EnRoute(departed, departed, due, expected, false, "D", null),
                new FlightTimelineState.Landed(due, expected, null)));
        return new WidgetFlightInfo("SVO", "LED", iata, NOW.toLocalDate(), AirportFlightStatus.EnRoute.INSTANCE,
                departed, departed, expected, due, "12", "", "B", "D", null, null,
                FlightBookingDetailsInfo.Companion.empty(), "Moscow", "Saint Petersburg", id, null, timelines, false);
    }

    @Test
    public void theSelectedFlightInTheAirShowsItsDelayedArrival() {
        WidgetTripInfo trip = new WidgetTripInfo(
                Arrays.asList(flightInTheAir(1, "SU1"), flightInTheAir(2, "SU2")), null, 2, 10, null);

        FlightWidgetState.EnRoute state = (FlightWidgetState.EnRoute) mapper.map(trip, NOW);

        assertEquals("SU2", state.getHeader().getFlightIata());
        assertTrue(state.getHeader().getFlightsToggle().getShow());
        assertEquals("2/2", state.getHeader().getFlightsToggle().getText());
        assertEquals("1:15", state.getArrivesIn());
        assertTrue(state.getDelayed());
        assertEquals(60f / 135f, state.getProgress(), 0.001f);
        assertEquals(new FooterState.Delayed("13:15"), state.getFooter().getTo().getTime());
        assertEquals(new FooterState.OnTime("11:00"), state.getFooter().getFrom().getTime());
    }

    @Test
    public void aStaleSelectionShowsTheFirstFlight() {
        WidgetTripInfo trip = new WidgetTripInfo(
                Arrays.asList(flightInTheAir(1, "SU1"), flightInTheAir(2, "SU2")), null, 99, 10, null);

        FlightWidgetState.EnRoute state = (FlightWidgetState.EnRoute) mapper.map(trip, NOW);

        assertEquals("SU1", state.getHeader().getFlightIata());
        assertEquals("1/2", state.getHeader().getFlightsToggle().getText());
    }

    @Test
    public void withNoFlightTheStoredStatsShow() {
        WidgetTripInfo trip = new WidgetTripInfo(
                Collections.emptyList(), new WidgetFlightStatsInfo.Flights(42, 65), -1, 10, null);

        FlightWidgetState.NoFlights state = (FlightWidgetState.NoFlights) mapper.map(trip, NOW);

        assertEquals(new FlightWidgetState.Stats.Flights(42, "1:05"), state.getStats());
        assertNull(((FlightWidgetState.NoFlights) mapper.map(null, NOW)).getStats());
    }
}
