package ru.obletro.common_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.time.ZonedDateTime;

import org.junit.Test;

import ru.obletro.domain.flights.FlightTimelineState;

public class FlightStatusLabelStateTest {

    private static FlightStatusLabelState.Type label(FlightTimelineState state) {
        return FlightStatusLabelState.Companion.create(state).getType();
    }

    private static FlightTimelineState.CheckIn checkIn(ZonedDateTime start, ZonedDateTime end) {
        return new FlightTimelineState.CheckIn(start, end, 0f, 0f, 0f, null, null, false, false);
    }

    @Test
    public void checkInNotYetOpenHasNotStartedAndAnOpenOneTheShareOfItsWindowPassed() {
        ZonedDateTime now = ZonedDateTime.now();
        FlightStatusLabelState.Type before = label(checkIn(now.plusHours(1), now.plusHours(2)));
        assertTrue(before instanceof FlightStatusLabelState.Type.CheckIn);
        assertSame(FlightStatusLabelState.Type.Progress.NotStarted.INSTANCE, before.getProgress());

        FlightStatusLabelState.Type open = label(checkIn(now.minusMinutes(10), now.plusMinutes(30)));
        assertEquals(0.25f, ((FlightStatusLabelState.Type.Progress.Started) open.getProgress()).getProgress(), 0.001f);
    }

    @Test
    public void enRouteRunsFromTheRealDepartureAndIsFullOncePastArrival() {
        ZonedDateTime now = ZonedDateTime.now();
        FlightStatusLabelState.Type halfway = label(new FlightTimelineState.EnRoute(
                now.minusHours(5), now.minusMinutes(60), now.plusMinutes(60), null, false, null, null));
        assertTrue(halfway instanceof FlightStatusLabelState.Type.EnRoute);
        assertEquals(0.5f, ((FlightStatusLabelState.Type.Progress.Started) halfway.getProgress()).getProgress(), 0.001f);

        FlightStatusLabelState.Type late = label(new FlightTimelineState.EnRoute(
                now.minusHours(3), null, now.minusHours(1), null, true, null, null));
        assertEquals(1f, ((FlightStatusLabelState.Type.Progress.Started) late.getProgress()).getProgress(), 0f);
    }
}
