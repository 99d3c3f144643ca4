package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import com.norraren.android.R;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.domain.flights.FlightTimelineState;

/** The flight card's countdown slot: which form each timeline state gives, and the minutes it counts. */
@RunWith(RobolectricTestRunner.class)
public class FlightCardStateTest {

    private Resources resources;
    private DisplayFormatter formatter;
    private final ZonedDateTime departure = ZonedDateTime.now().plusHours(3);

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        resources = context.getResources();
        formatter = new DisplayFormatter(context);
    }

    private FlightCardState.TimeState stateFor(FlightTimelineState state) {
        return FlightCardState.TimeState.Companion.timeStateFor(state, departure, null, resources, formatter);
    }

    /** The numbers of the parts, in order ("1", "05"). */
    private static List<String> numbers(List<DisplayFormatter.Segment> parts) {
        List<String> out = new ArrayList<>();
        for (DisplayFormatter.Segment part : parts) out.add(((DisplayFormatter.Segment.SpacedPair) part).getPrimary());
        return out;
    }

    @Test
    public void aLateLandingCountsThePositiveLatenessInHoursAndUnpaddedMinutes() {
        ZonedDateTime scheduled = ZonedDateTime.parse("2026-03-01T23:30:00+01:00");
        // Lands 65 minutes late, after midnight.
        FlightCardState.TimeState state = stateFor(new FlightTimelineState.Landed(scheduled, scheduled.plusMinutes(65), null));
        assertTrue(state instanceof FlightCardState.TimeState.ArrivedLater);
        FlightCardState.TimeState.ArrivedLater later = (FlightCardState.TimeState.ArrivedLater) state;
        assertEquals(List.of("1", "5"), numbers(later.getTimeParts()));
        assertEquals(R.drawable.last_ic_arr_later, later.getIconRes());
    }

    @Test
    public void anEarlyLandingCountsTheMinutesAhead() {
        ZonedDateTime scheduled = ZonedDateTime.parse("2026-03-01T10:00:00Z");
        FlightCardState.TimeState state = stateFor(new FlightTimelineState.Landed(scheduled, scheduled.minusMinutes(15), null));
        assertTrue(state instanceof FlightCardState.TimeState.ArrivedEarlier);
        assertEquals(List.of("15"), numbers(((FlightCardState.TimeState.ArrivedEarlier) state).getTimeParts()));
    }

    @Test
    public void aLandingWithoutAnActualTimeOrAtTheSameInstantIsOnTime() {
        ZonedDateTime scheduled = ZonedDateTime.parse("2026-03-01T10:00:00Z");
        assertTrue(stateFor(new FlightTimelineState.Landed(scheduled, null, null)) instanceof FlightCardState.TimeState.ArrivedOnTime);
        // The same instant in another zone.
        ZonedDateTime sameInstant = ZonedDateTime.parse("2026-03-01T12:00:00+02:00");
        assertTrue(stateFor(new FlightTimelineState.Landed(scheduled, sameInstant, null)) instanceof FlightCardState.TimeState.ArrivedOnTime);
    }

    @Test
    public void anOverdueFlightEnRouteShowsNoCountdownEvenWithHoursLeft() {
        ZonedDateTime arrival = ZonedDateTime.now().plusHours(4);
        FlightCardState.TimeState state = stateFor(new FlightTimelineState.EnRoute(
                arrival.minusHours(2), null, arrival, null, true, null, null));
        assertEquals(new FlightCardState.TimeState.Overdue(R.drawable.last_ic_delay), state);
    }

    @Test
    public void enRouteCountsToTheLiveArrivalEstimate() {
        ZonedDateTime arrival = ZonedDateTime.now().plusHours(1);
        // Scheduled in an hour, estimated in two hours and ten minutes (and a few seconds).
        ZonedDateTime estimate = ZonedDateTime.now().plusMinutes(130).plusSeconds(20);
        FlightCardState.TimeState state = stateFor(new FlightTimelineState.EnRoute(
                arrival.minusHours(2), null, arrival, estimate, false, null, null));
        FlightCardState.TimeState.TimeWithIcon time = (FlightCardState.TimeState.TimeWithIcon) state;
        assertEquals(R.drawable.last_ic_delay, time.getIconRes());
        assertEquals(List.of("2", "10"), numbers(time.getTimeParts()));
    }

    @Test
    public void aScheduledFlightWithinFiveMinutesShowsTheMinutesAloneWithTheInfoIcon() {
        ZonedDateTime end = ZonedDateTime.now().plusMinutes(3).plusSeconds(30);
        FlightCardState.TimeState state = stateFor(new FlightTimelineState.Scheduled(end, end, null, null));
        FlightCardState.TimeState.TimeWithIcon time = (FlightCardState.TimeState.TimeWithIcon) state;
        assertEquals(R.drawable.last_ic_info, time.getIconRes());
        assertEquals(List.of("03"), numbers(time.getTimeParts()));
    }

    @Test
    public void hoursAwayDropTheMinutesAndDaysAwayShowTheDays() {
        ZonedDateTime tenHours = ZonedDateTime.now().plusHours(10).plusMinutes(20).plusSeconds(30);
        FlightCardState.TimeState.TimeWithIcon hours = (FlightCardState.TimeState.TimeWithIcon)
                stateFor(new FlightTimelineState.Scheduled(tenHours, tenHours, null, null));
        assertEquals(List.of("10"), numbers(hours.getTimeParts()));
        assertEquals("h", ((DisplayFormatter.Segment.SpacedPair) hours.getTimeParts().get(0)).getSecondary());

        ZonedDateTime fiveDays = ZonedDateTime.now().plusDays(5).plusHours(2).plusSeconds(30);
        FlightCardState.TimeState.TimeWithIcon days = (FlightCardState.TimeState.TimeWithIcon)
                stateFor(new FlightTimelineState.Scheduled(fiveDays, fiveDays, null, null));
        assertEquals(List.of("5"), numbers(days.getTimeParts()));
    }

    @Test
    public void aDiversionWithNoKnownCityShowsADash() {
        FlightCardState.TimeState state = stateFor(new FlightTimelineState.Diverted(null, departure, null));
        assertEquals("-", ((FlightCardState.TimeState.Diverted) state).getText().getText().toString());
    }
}
