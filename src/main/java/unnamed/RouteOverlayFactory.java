/*
 * Turns a flight history into a map route overlay. buildRouteOverlay keeps only flights whose
 * departure and arrival airports both have positions. It deduplicates those routes and makes one
 * departure point and one arrival point per route, plus one interpolated path per route.
 * createOverlay then keeps one point per rounded coordinate and builds the RouteOverlay from
 * points, segments and routes.
 */
package unnamed;

import com.mapbox.geojson.Point;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RouteOverlayFactory {
    /**
     * showAllFlights becomes createOverlay's follow argument; showAllSegments is passed as false.
     */
    public static RouteOverlay buildRouteOverlay(EditHistory historyViewModel, boolean showAllFlights) {
        Iterable entries = historyViewModel.getEntries();
        ArrayList tempList = new ArrayList();

        // Only flights with known positions at both ends become routes
        for (FlightRecord record : (Iterable<FlightRecord>) entries) {
            LatLng2 departurePosition = record.getDeparture().airport.position;
            FlightRouteInput route = null;
            if (departurePosition != null) {
                LatLng2 arrivalPosition = record.getArrival().airport.position;
                if (arrivalPosition != null) {
                    String departureCode = record.getDeparture().airport.code;
                    double departureLat = departurePosition.latitude;
                    double departureLon = departurePosition.longitude;
                    String arrivalCode = record.getArrival().airport.code;
                    double arrivalLat = arrivalPosition.latitude;
                    double arrivalLon = arrivalPosition.longitude;
                    route = new FlightRouteInput(departureCode, departureLat, departureLon, arrivalCode, arrivalLat, arrivalLon, 1);
                }
            }
            if (route != null) {
                tempList.add(route);
            }
        }

        // Both loops below walk this list, so points and segments follow its order.
        List routes = ArrayUtils.removeDuplicates(tempList);
        ArrayList locations = new ArrayList();
        for (FlightRouteInput it : (List<FlightRouteInput>) routes) {
            // Point.fromLngLat takes longitude first, the reverse of the lat/lon order stored in
            // FlightRouteInput.
            Point origin = Point.fromLngLat(it.departureLon, it.departureLat);
            // A null airport code becomes an empty label; the fourth argument is true for the
            // departure point and false for the arrival point.
            PointInfo departinfo = new PointInfo(origin, 0.0, it.departureCode == null ? "" : it.departureCode, true);
            Point destination = Point.fromLngLat(it.arrivalLon, it.arrivalLat);
            PointInfo arrivinfo = new PointInfo(destination, 0.0, it.arrivalCode == null ? "" : it.arrivalCode, false);
            // Points are added in pairs, departure then arrival, so routes A-B and B-C give A, B,
            // B, C before createOverlay merges the repeated B.
            ListIndexBase.addAll(locations, Arrays.asList(new PointInfo[]{departinfo, arrivinfo}));
        }

        FlightStatus.Unknown unknownStatus = FlightStatus.Unknown.INSTANCE;
        PointInfo start = (PointInfo)CollectionsKt.N(locations);
        ArrayList segments = new ArrayList(IterablesKt.sizeOrDefault(routes, 10));
        // Each route gets exactly one segment, so segments line up index for index with routes.
        for (FlightRouteInput edge : (List<FlightRouteInput>) routes) {
            LatLng2 lcStart = new LatLng2(edge.departureLat, edge.departureLon);
            LatLng2 lcEnd = new LatLng2(edge.arrivalLat, edge.arrivalLon);
            ArrayList path = RouteInterpolator.interpolate(lcStart, lcEnd, 0.0, 24);
            segments.add(new RouteSegment(path));
        }

        // No end point, width 4, not animated, mode None; the deduplicated routes go along as the
        // flight list.
        return createOverlay(unknownStatus, locations, start, null, segments, showAllFlights, 4.0F, false, OverlayMode.None, routes, false);
    }

    /** @noinspection SameParameterValue*/
    public static RouteOverlay createOverlay(FlightStatus status,
                                               List<PointInfo> points,
                                               PointInfo start,
                                               PointInfo end,
                                               List<RouteSegment> segments,
                                               boolean follow,
                                               float width,
                                               boolean animated,
                                               OverlayMode kind,
                                               List<FlightRouteInput> flights,
                                               boolean showAllSegments) {
        LinkedHashMap tempMap = new LinkedHashMap();

        // Points at the same rounded coordinate are kept once
        for (PointInfo p : points) {
            BigDecimal scale = CoordinateConverter.scaleFactor;
            Point point = p.point;
            // putIfAbsent keeps the first point seen at each rounded coordinate, so in the A-B,
            // B-C example B keeps its arrival entry from the first route.
            tempMap.putIfAbsent(CoordinateConverter.toCoordinate(point.latitude(), point.longitude()), p);
        }
        // Surviving points come out in the order their coordinates were first seen.
        List uniquePoints = CollectionsKt.s0((Iterable)tempMap.values());
        return new RouteOverlay(status, uniquePoints, start, end, segments, follow, width, animated, kind, flights, showAllSegments);
    }
}
