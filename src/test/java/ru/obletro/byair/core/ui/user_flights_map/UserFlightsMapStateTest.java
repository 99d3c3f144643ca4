package ru.obletro.byair.core.ui.user_flights_map;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.domain.location.LocationInfo;
import ru.obletro.domain.user.UserMapStatsInfo;
import ru.obletro.domain.user.UserMapStatsPointInfo;

@RunWith(RobolectricTestRunner.class)
public class UserFlightsMapStateTest {

    private static final LocationInfo MOSCOW = new LocationInfo(55.97, 37.41);
    private static final LocationInfo DUBAI = new LocationInfo(25.25, 55.36);
    private static final LocationInfo TOKYO = new LocationInfo(35.55, 139.78);

    @Test
    public void eachRouteIsALineAndEachAirportAMarkerWithTheVisitsOfBothEnds() {
        UserMapStatsInfo stats = new UserMapStatsInfo(List.of(
                new UserMapStatsPointInfo(MOSCOW, DUBAI, 3),
                new UserMapStatsPointInfo(DUBAI, TOKYO, 2)));

        UserFlightsMapState state = UserFlightsMapState.Companion.fromMapStats(stats, true, null, TOKYO);

        assertEquals(List.of(
                new UserFlightsMapState.UserFlightsMapLine(MOSCOW, DUBAI, 3),
                new UserFlightsMapState.UserFlightsMapLine(DUBAI, TOKYO, 2)), state.getLines());
        assertEquals(List.of(
                new UserFlightsMapState.UserFlightsMapMarker(MOSCOW, 3),
                new UserFlightsMapState.UserFlightsMapMarker(DUBAI, 5),
                new UserFlightsMapState.UserFlightsMapMarker(TOKYO, 2)), state.getPoints());
        // with no zoom point given, the map opens on the first departure
        assertEquals(MOSCOW, state.getZoomPoint());
        assertEquals(TOKYO, state.getHomeAirport());
    }

    @Test
    public void aGivenZoomPointWinsAndAnEmptyMapOpensOnTheFixedCentre() {
        UserMapStatsInfo stats = new UserMapStatsInfo(List.of(new UserMapStatsPointInfo(MOSCOW, DUBAI, 1)));
        assertEquals(TOKYO, UserFlightsMapState.Companion.fromMapStats(stats, false, TOKYO, null).getZoomPoint());

        UserFlightsMapState empty = UserFlightsMapState.Companion.fromMapStats(new UserMapStatsInfo(List.of()), false, null, null);
        assertEquals(new LocationInfo(41.392638, 2.057617), empty.getZoomPoint());
        assertEquals(List.of(), empty.getPoints());
    }
}
