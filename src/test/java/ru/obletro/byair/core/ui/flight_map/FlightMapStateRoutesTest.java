package ru.obletro.byair.core.ui.flight_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mapbox.geojson.Point;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import ru.obletro.domain.location.LocationInfo;

public class FlightMapStateRoutesTest {

    private static final FlightMapState.MapMarkerFactory.Companion ROUTES = FlightMapState.MapMarkerFactory.Companion;

    @Test
    public void thePlannedRouteRunsOnTheGreatCircleFromDepartureToArrival() {
        // two airports on the same parallel: the great circle bends towards the pole
        LocationInfo from = new LocationInfo(60.0, -10.0);
        LocationInfo to = new LocationInfo(60.0, 50.0);
        List<Point> points = ((FlightMapState.MapMarkerFactory.RouteLine) ROUTES.greatCircleRoute(from, to)).getPoints();
        assertEquals(31, points.size());
        assertEquals(-10.0, points.get(0).longitude(), 1e-9);
        assertEquals(60.0, points.get(0).latitude(), 1e-9);
        assertEquals(50.0, points.get(30).longitude(), 1e-9);
        assertEquals(60.0, points.get(30).latitude(), 1e-9);
        assertEquals(20.0, points.get(15).longitude(), 1e-6);
        assertTrue(points.get(15).latitude() > 62.0);
        // the trip map's create is the same planned route
        assertEquals(ROUTES.greatCircleRoute(from, to), ROUTES.create(from, to));
    }

    @Test
    public void aTrackedFlightIsFlownUpToThePlaneAndPlannedFromThere() {
        LocationInfo plane = new LocationInfo(10.0, 10.0);
        LocationInfo arrival = new LocationInfo(20.0, 20.0);
        FlightMapState.MapMarkerFactory.DashedFlightRoute tracked = (FlightMapState.MapMarkerFactory.DashedFlightRoute)
                ROUTES.trackRoute(List.of(plane, new LocationInfo(5.0, 5.0)), plane, arrival);
        assertEquals(1, tracked.getFlown().size());
        assertEquals(5.0, tracked.getFlown().get(0).get(1).latitude(), 0.0);
        List<Point> rest = tracked.getRemaining().get(0);
        assertEquals(10.0, rest.get(0).latitude(), 1e-9);
        assertEquals(20.0, rest.get(rest.size() - 1).longitude(), 1e-9);
        // no tracked positions yet: nothing flown, only the planned rest
        FlightMapState.MapMarkerFactory.DashedFlightRoute untracked = (FlightMapState.MapMarkerFactory.DashedFlightRoute)
                ROUTES.trackRoute(Collections.emptyList(), plane, arrival);
        assertTrue(untracked.getFlown().isEmpty());
        // the same airport twice: every point is that airport, no division by zero
        for (Point p : ((FlightMapState.MapMarkerFactory.RouteLine) ROUTES.greatCircleRoute(plane, plane)).getPoints()) {
            assertEquals(10.0, p.latitude(), 1e-9);
            assertEquals(10.0, p.longitude(), 1e-9);
        }
    }
}
