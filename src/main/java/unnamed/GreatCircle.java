/*
 * Builds and samples great-circle routes between two latitude/longitude points for map drawing.
 * greatCirclePath asks buildRouteBetween for a Route. buildRouteBetween measures the direct arc
 * with computeStats and may replace it with a curve bent through an apex when the arc runs far
 * north, or attach a southern latitude limit. sampleArc evaluates Route.pointAt at even fractions,
 * and pointAt reaches GeodesicSegment.interpolate through pointOnPath. greatCirclePath then cuts
 * the unwrapped samples into polylines at ±180°. Distances are central angles in radians, and
 * coordinates are in degrees.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class GreatCircle {
    /**
     * Threshold in radians below which arc lengths, interval lengths and sines count as zero.
     */
    private static final double DISTANCE_EPSILON = 1.0E-10d;
    /**
     * Only used as abs(x) <= this, which holds for every finite double and fails for infinities
     * and NaN, so it works as a finiteness test.
     */
    private static final double MAX_VALUE_EPSILON = Double.MAX_VALUE;

    /**
     * The two legs, start to apex and apex to end, that pointOnPath blends into one curve.
     */
    public static final class SegmentPair {
        @NotNull
        public final GeodesicSegment first;
        @NotNull
        public final GeodesicSegment second;

        public SegmentPair(@NotNull GeodesicSegment first, @NotNull GeodesicSegment second) {
            this.first = first;
            this.second = second;
        }
    }

    /**
     * Result of computeStats: length in radians, maxLatitude the northernmost degrees reached,
     * maxSouthLatitude the southernmost depth as a positive number, never below 0.
     */
    public static final class RouteStats {
        public final double length;
        public final double maxLatitude;
        public final double maxSouthLatitude;

        public RouteStats(double length, double maxLatitude, double maxSouthLatitude) {
            this.length = length;
            this.maxLatitude = maxLatitude;
            this.maxSouthLatitude = maxSouthLatitude;
        }
    }

    /**
     * A path from start to end: the direct great circle, or a curve bent toward apex when one is
     * set. A non-null apexLatitude is the southern limit that pointAt eases toward.
     */
    public static final class Route {
        @Nullable
        public final GeoPoint apex;
        @Nullable
        public final Double apexLatitude;
        @NotNull
        public final GeodesicSegment directSegment;
        @Nullable
        public final SegmentPair halves;
        /**
         * Lazily built table that pointAt uses to turn length fractions into path fractions; a
         * null table means fractions are used directly.
         */
        @NotNull
        public final Lazy sampleTable$delegate;

        /**
         * Bit 4 of mask drops the apex: buildRouteBetween passes 12 for a direct route and
         * createRoute passes 8 to keep the apex. apexLatitude is always null here.
         */
        public Route(GeoPoint start, GeoPoint end, GeoPoint apex, int mask) {
            this(start, end, (mask & 4) != 0 ? null : apex, null);
        }

        /**
         * Clamps the fraction to 0..1 and reads it as a share of total length, which the sample
         * table converts to a path parameter, so equal steps give roughly equal distances.
         * Latitudes are then eased.
         */
        @NotNull
        public final GeoPoint pointAt(double fraction) {
            double clampedFraction = RangesKt.coerceIn(fraction, 0.0d, 1.0d);
            SampleTable sampleTable = (SampleTable) this.sampleTable$delegate.getValue();
            double pathFraction;
            if (sampleTable != null) {
                double[] values = sampleTable.values;
                double[] cumulativeLengths = sampleTable.cumulativeLengths;
                double totalLength = ArraysKt.last(cumulativeLengths);
                if (!(totalLength < GreatCircle.DISTANCE_EPSILON)) {
                    double targetLength = totalLength * clampedFraction;
                    // binary search for the sample interval that contains the target length
                    int high = ArraysKt.getLastIndex(cumulativeLengths);
                    int low = 0;
                    // Keeps cumulativeLengths[high] >= targetLength and, once low has moved,
                    // cumulativeLengths[low] < targetLength; lengths must not decrease. Example:
                    // lengths {0,1,3,6} with target 4 end with low 2 and high 3.
                    while (low + 1 < high) {
                        int middle = (low + high) / 2;
                        if (cumulativeLengths[middle] < targetLength) {
                            low = middle;
                        } else {
                            high = middle;
                        }
                    }
                    double intervalLength = cumulativeLengths[high] - cumulativeLengths[low];
                    // A zero-length interval, including a one-entry table where low and high are
                    // both 0, avoids a division by zero.
                    if (intervalLength < GreatCircle.DISTANCE_EPSILON) {
                        pathFraction = values[low];
                    } else {
                        // In the example above, (4-3)/3 = 1/3, so the result lies a third of the
                        // way from values[2] to values[3].
                        double localFraction = RangesKt.coerceIn((targetLength - cumulativeLengths[low]) / intervalLength, 0.0d, 1.0d);
                        double lowValue = values[low];
                        pathFraction = lowValue + ((values[high] - lowValue) * localFraction);
                    }
                } else {
                    // A table whose total length is below epsilon has no usable length, so the raw
                    // fraction is used.
                    pathFraction = clampedFraction;
                }
            } else {
                pathFraction = clampedFraction;
            }
            GeoPoint point = pointOnPath(pathFraction);
            Double limit = this.apexLatitude;
            // The southern limit only moves interior points, so the route's endpoints keep their
            // latitude in this step.
            if (limit != null && clampedFraction > 0.0d && clampedFraction < 1.0d) {
                double pointLatitude = point.latitude;
                if (pointLatitude < 0.0d) {
                    double southLatitude = -pointLatitude;
                    double limitValue = limit;
                    // softly compresses southern latitudes beyond 65°
                    if (!(southLatitude <= 65.0d)) {
                        double range = limitValue - 65.0d;
                        double t = RangesKt.coerceIn((southLatitude - 65.0d) / range, 0.0d, 1.0d);
                        double t2 = t * t;
                        double t3 = t2 * t;
                        // Cubic Hermite blend that maps 65° to 65° with slope 1 and the limit to
                        // 75° with slope 0, so 65..limit shrinks into 65..75. Example with limit
                        // 85 and 75°: range 20, t 0.5, 10*(0.5 + 0.125*2) + 65 = 72.5°.
                        southLatitude = (t2 * 3.0d + t3 * -2.0d + (t3 - t2 * 2.0d + t) * (range / 10.0d)) * 10.0d + 65.0d;
                    }
                    // copy$default with mask 2 replaces only the latitude and keeps the longitude.
                    point = GeoPoint.copy$default(point, -southLatitude, 0.0d, 2);
                }
            }
            double latitude = point.latitude;
            double absLatitude = Math.abs(latitude);
            // softly compresses latitudes beyond 80°
            if (!(absLatitude <= 80.0d)) {
                double t = RangesKt.coerceIn((absLatitude - 80.0d) / 10.0d, 0.0d, 1.0d);
                double t2 = t * t;
                double t3 = t2 * t;
                // The same Hermite shape maps 80° to 80° with slope 1 and 90° to 84°, so no point
                // is drawn above 84°. Example: 85° gives t 0.5 and 4*(0.5 + 0.125*2.5) + 80 =
                // 83.25°. Unlike the southern step, this also moves the endpoints.
                double eased = (t2 * 3.0d + t3 * -2.0d + (t3 - 2.0d * t2 + t) * 2.5d) * 4.0d + 80.0d;
                if (latitude < 0.0d) {
                    latitude = -eased;
                } else {
                    latitude = eased;
                }
            }
            return GeoPoint.copy$default(point, latitude, 0.0d, 2);
        }

        /**
         * With an apex, takes the points at the same fraction on both legs and interpolates
         * between them again. Fraction 0 gives start and fraction 1 gives end, while the apex
         * pulls the middle without usually being reached. Without an apex, the direct arc is used.
         */
        @NotNull
        public final GeoPoint pointOnPath(double fraction) {
            SegmentPair segmentPair = this.halves;
            if (segmentPair != null) {
                GeoPoint point = GreatCircle.buildSegment(segmentPair.first.interpolate(fraction), segmentPair.second.interpolate(fraction)).interpolate(fraction);
                if (point != null) {
                    return point;
                }
            }
            return this.directSegment.interpolate(fraction);
        }

        public Route(@NotNull GeoPoint start, @NotNull GeoPoint end, @Nullable GeoPoint apex, @Nullable Double apexLatitude) {
            this.apex = apex;
            this.apexLatitude = apexLatitude;
            this.directSegment = GreatCircle.buildSegment(start, end);
            this.halves = apex != null ? new SegmentPair(GreatCircle.buildSegment(start, apex), GreatCircle.buildSegment(apex, end)) : null;
            // LazyThreadSafetyMode.NONE builds the table on first access without any locking.
            this.sampleTable$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RouteLambda(this, 0));
        }
    }

    /**
     * pointAt reads cumulativeLengths as running lengths whose last entry is the total, and values
     * as the matching path fractions. Both arrays need the same length.
     */
    public static final class SampleTable {
        @NotNull
        public final double[] cumulativeLengths;
        @NotNull
        public final double[] values;

        public SampleTable(@NotNull double[] values, @NotNull double[] cumulativeLengths) {
            this.values = values;
            this.cumulativeLengths = cumulativeLengths;
        }
    }

    /**
     * Precomputed arc: both ends as unit vectors (x toward longitude 0 on the equator, z toward
     * the north pole), plus the central angle in radians and its sine, reused by every interpolate
     * call.
     */
    public static final class GeodesicSegment {
        public final double distance;
        @NotNull
        public final GeoPoint end;
        @NotNull
        public final GeoPoint start;
        public final double sinDistance;
        public final double xEnd;
        public final double xStart;
        public final double yEnd;
        public final double yStart;
        public final double zEnd;
        public final double zStart;

        public GeodesicSegment(@NotNull GeoPoint start, @NotNull GeoPoint end, double distance, double sinDistance, double xStart, double yStart, double zStart, double xEnd, double yEnd, double zEnd) {
            this.start = start;
            this.end = end;
            this.distance = distance;
            this.sinDistance = sinDistance;
            this.xStart = xStart;
            this.yStart = yStart;
            this.zStart = zStart;
            this.xEnd = xEnd;
            this.yEnd = yEnd;
            this.zEnd = zEnd;
        }

        /**
         * Fractions outside (0,1) and near-zero arcs return an existing endpoint object instead of
         * computing a new point.
         */
        @NotNull
        public final GeoPoint interpolate(double fraction) {
            if (fraction <= 0.0d) {
                return this.start;
            }
            if (fraction >= 1.0d) {
                return this.end;
            }
            double angle = this.distance;
            if (angle < GreatCircle.DISTANCE_EPSILON) {
                return this.start;
            }
            double sinAngle = this.sinDistance;
            // antipodal endpoints: rotate the start point about an axis perpendicular to it
            if (Math.abs(sinAngle) < GreatCircle.DISTANCE_EPSILON) {
                double latRadians = Math.toRadians(this.start.latitude);
                double lonRadians = Math.toRadians(this.start.longitude);
                double x = Math.cos(lonRadians) * Math.cos(latRadians);
                double y = Math.sin(lonRadians) * Math.cos(latRadians);
                double z = Math.sin(latRadians);
                // Any great circle through start also reaches its antipode, so one is chosen. The
                // axis is helper × start, with helper the z axis unless start lies within about
                // 26° of a pole. There the x axis is used, so the cross product does not vanish.
                double helperX = Math.abs(z) > 0.9d ? 1.0d : 0.0d;
                double helperZ = Math.abs(z) > 0.9d ? 0.0d : 1.0d;
                double axisX = -helperZ * y;
                double axisY = helperZ * x - helperX * z;
                double axisZ = helperX * y;
                double norm = Math.sqrt(Math.pow(axisZ, 2.0d) + (Math.pow(axisY, 2.0d) + Math.pow(axisX, 2.0d)));
                // Fractions 0..1 become a rotation of 0..π from start toward its antipode; end's
                // own coordinates play no part in this branch.
                double rotation = fraction * 3.141592653589793d;
                double rotatedX = GeoMath.rotatedComponent(rotation, axisX / norm, Math.cos(rotation) * x);
                double rotatedY = GeoMath.rotatedComponent(rotation, axisY / norm, Math.cos(rotation) * y);
                double rotatedZ = GeoMath.rotatedComponent(rotation, axisZ / norm, Math.cos(rotation) * z);
                return new GeoPoint(Math.toDegrees(Math.atan2(rotatedZ, Math.sqrt(Math.pow(rotatedY, 2.0d) + Math.pow(rotatedX, 2.0d)))), Math.toDegrees(Math.atan2(rotatedY, rotatedX)));
            }
            // Spherical linear interpolation with weights sin((1-f)d)/sin d and sin(fd)/sin d.
            // Example: (0,0) to (0,90) has d = π/2; at 0.5 both weights are about 0.707, giving
            // (0, 45).
            double startWeight = Math.sin((1.0d - fraction) * angle) / sinAngle;
            double endWeight = Math.sin(fraction * angle) / sinAngle;
            double x = (this.xEnd * endWeight) + (this.xStart * startWeight);
            double y = (this.yEnd * endWeight) + (this.yStart * startWeight);
            double z = (endWeight * this.zEnd) + (startWeight * this.zStart);
            return new GeoPoint(Math.toDegrees(Math.atan2(z, Math.sqrt(Math.pow(y, 2.0d) + Math.pow(x, 2.0d)))), Math.toDegrees(Math.atan2(y, x)));
        }
    }

    /**
     * Haversine formula returning the central angle in radians. The clamp stops rounding from
     * pushing the term outside 0..1 before the square roots. Example: (0,0) to (0,90) gives a term
     * of 0.5 and 2*atan2(0.707, 0.707) = π/2.
     */
    public static double greatCircleDistance(GeoPoint startPoint, GeoPoint endPoint) {
        double dRadians = Math.toRadians(startPoint.latitude);
        double dRadians2 = Math.toRadians(endPoint.latitude);
        double dRadians3 = Math.toRadians(endPoint.longitude - startPoint.longitude);
        double dG = RangesKt.coerceIn((Math.pow(Math.sin(dRadians3 / 2.0d), 2.0d) * (Math.cos(dRadians2) * Math.cos(dRadians))) + Math.pow(Math.sin((dRadians2 - dRadians) / 2.0d), 2.0d), 0.0d, 1.0d);
        return Math.atan2(Math.sqrt(dG), Math.sqrt(1.0d - dG)) * 2.0d;
    }

    /**
     * Passes when length is finite and exceeds referenceDistance by at most tolerance as a
     * fraction. For example, 1.05 against 1.0 has excess 0.05 and passes with tolerance 0.06.
     * Shorter lengths always pass.
     */
    public static boolean isWithinTolerance(RouteStats stats, double referenceDistance, double tolerance) {
        double length = stats.length;
        return Math.abs(length) <= MAX_VALUE_EPSILON && (length / referenceDistance) - 1.0d <= tolerance;
    }

    /**
     * Returns one or more polylines with longitudes normalized to -180..180, so no line is drawn
     * across the whole map. With fewer than 2 samples, the result is one two-point line from
     * startFraction to the end, not split.
     */
    @NotNull
    public static List greatCirclePath(@NotNull GeoPoint startPoint, @NotNull GeoPoint endPoint, int sampleCount, double startFraction) {
        ArrayList path;
        Route route = buildRouteBetween(startPoint, endPoint);
        if (sampleCount < 2) {
            return CollectionsKt.listOf(CollectionsKt.listOf(new GeoPoint[]{route.pointAt(startFraction), route.pointAt(1.0d)}));
        }
        // Gives sampleCount+1 points whose neighbouring longitudes differ by at most 180°, so the
        // values may run past ±180.
        ArrayList sampled = sampleArc(route, sampleCount, startFraction, 1.0d);
        if (sampled.size() >= 2) {
            double firstLongitude = ((GeoPoint) CollectionsKt.first((List) sampled)).longitude;
            double secondLongitude = ((GeoPoint) sampled.get(1)).longitude;
            double shift = 0.0d;
            // A path that starts exactly on ±180 and heads outward would slip past the crossing
            // test below, which needs the previous point strictly inside. The whole path is
            // therefore shifted by 360°, so 180 followed by 181 becomes -180 followed by -179.
            if (Math.abs(firstLongitude - 180.0d) < 1.0E-10d && secondLongitude > 180.0d) {
                shift = -360.0d;
            } else if (Math.abs(firstLongitude + 180.0d) < 1.0E-10d && secondLongitude < -180.0d) {
                shift = 360.0d;
            }
            if (shift != 0.0d) {
                path = new ArrayList(CollectionsKt.collectionSizeOrDefault(sampled, 10));
                Iterator it = sampled.iterator();
                while (it.hasNext()) {
                    GeoPoint next = (GeoPoint) it.next();
                    path.add(GeoPoint.copy$default(next, 0.0d, next.longitude + shift, 1));
                }
            } else {
                path = sampled;
            }
        } else {
            path = sampled;
        }
        // splits the path into segments wherever it crosses the antimeridian
        ArrayList segments = new ArrayList();
        ArrayList current = new ArrayList();
        int index = 0;
        for (Object obj : path) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            GeoPoint point = (GeoPoint) obj;
            boolean addPoint = true;
            if (index > 0) {
                GeoPoint previous = (GeoPoint) path.get(index - 1);
                boolean crossesEast = previous.longitude < 180.0d && point.longitude >= 180.0d;
                boolean crossesWest = previous.longitude > -180.0d && point.longitude <= -180.0d;
                // A crossing is a step whose longitude reaches or passes +180 going east, or -180
                // going west.
                if (crossesEast || crossesWest) {
                    // A final point lying on the boundary simply closes the current line, so no
                    // one-point line follows it.
                    if (Math.abs(point.longitude - (crossesEast ? 180.0d : -180.0d)) < 1.0E-10d && index == CollectionsKt.getLastIndex(path)) {
                        current.add(point);
                        addPoint = false;
                    } else {
                        double previousLongitude = previous.longitude;
                        double pointLongitude = point.longitude;
                        double boundary = crossesEast ? 180.0d : -180.0d;
                        // The crossing latitude is interpolated linearly in longitude. From (10,
                        // 170) to (20, 190) the ratio is 0.5, so this line ends at (15, 180) and
                        // the next starts at (15, -180).
                        double ratio = (boundary - previousLongitude) / (pointLongitude - previousLongitude);
                        double crossingLatitude = previous.latitude + ((point.latitude - previous.latitude) * ratio);
                        current.add(new GeoPoint(crossingLatitude, boundary));
                        ArrayList normalized = new ArrayList(CollectionsKt.collectionSizeOrDefault(current, 10));
                        Iterator it2 = current.iterator();
                        while (it2.hasNext()) {
                            GeoPoint segmentPoint = (GeoPoint) it2.next();
                            // Java's % keeps the sign, so 190 becomes -170 and -190 becomes 170.
                            // Exactly ±180 is left unchanged, so the crossing point stays on its
                            // own side.
                            double longitude = segmentPoint.longitude % 360.0d;
                            if (longitude > 180.0d) {
                                longitude -= 360.0d;
                            }
                            if (longitude < -180.0d) {
                                longitude += 360.0d;
                            }
                            normalized.add(GeoPoint.copy$default(segmentPoint, 0.0d, longitude, 1));
                        }
                        segments.add(normalized);
                        current.clear();
                        current.add(new GeoPoint(crossingLatitude, crossesEast ? -180.0d : 180.0d));
                        // A point exactly on the boundary is already covered by the new line's
                        // first point, so it is not added twice.
                        addPoint = !(Math.abs(point.longitude - boundary) < 1.0E-10d);
                    }
                }
            }
            if (addPoint) {
                current.add(point);
            }
            index = nextIndex;
        }
        // Points after the last crossing form the final line and are normalized the same way.
        if (current.isEmpty()) {
            return segments;
        }
        ArrayList normalized = new ArrayList(CollectionsKt.collectionSizeOrDefault(current, 10));
        Iterator it3 = current.iterator();
        while (it3.hasNext()) {
            GeoPoint segmentPoint = (GeoPoint) it3.next();
            double longitude = segmentPoint.longitude % 360.0d;
            if (longitude > 180.0d) {
                longitude -= 360.0d;
            }
            if (longitude < -180.0d) {
                longitude += 360.0d;
            }
            normalized.add(GeoPoint.copy$default(segmentPoint, 0.0d, longitude, 1));
        }
        segments.add(normalized);
        return segments;
    }

    /**
     * Converts both ends to unit vectors (x = cos lon·cos lat, y = sin lon·cos lat, z = sin lat)
     * and stores the arc angle and its sine.
     */
    public static GeodesicSegment buildSegment(GeoPoint start, GeoPoint end) {
        double dRadians = Math.toRadians(start.latitude);
        double dRadians2 = Math.toRadians(start.longitude);
        double dRadians3 = Math.toRadians(end.latitude);
        double dRadians4 = Math.toRadians(end.longitude);
        double dGreatCircleDistance = greatCircleDistance(start, end);
        return new GeodesicSegment(start, end, dGreatCircleDistance, Math.sin(dGreatCircleDistance), Math.cos(dRadians2) * Math.cos(dRadians), Math.sin(dRadians2) * Math.cos(dRadians), Math.sin(dRadians), Math.cos(dRadians4) * Math.cos(dRadians3), Math.cos(dRadians3) * Math.sin(dRadians4), Math.sin(dRadians3));
    }

    /**
     * Approximates the path with 121 samples at fractions i/120 and sums the arcs between
     * neighbours, tracking the extreme latitudes. It calls pointOnPath, so pointAt's easing and
     * sample table do not affect the figures.
     */
    public static RouteStats computeStats(Route route) {
        GeoPoint previous = route.pointOnPath(0.0d);
        double maxLatitude = previous.latitude;
        double maxSouthLatitude = Math.max(0.0d, -maxLatitude);
        int i = 1;
        double length = 0.0d;
        while (i < 121) {
            GeoPoint point = route.pointOnPath((double) i / 120);
            double step = greatCircleDistance(previous, point);
            double latitude = point.latitude;
            length += step;
            maxLatitude = Math.max(maxLatitude, latitude);
            maxSouthLatitude = Math.max(maxSouthLatitude, -latitude);
            i++;
            previous = point;
        }
        return new RouteStats(length, maxLatitude, maxSouthLatitude);
    }

    /**
     * Curved route through (apexLatitude, apexLongitude) with no southern limit; mask 8 keeps the
     * apex.
     */
    public static Route createRoute(GeoPoint startPoint, GeoPoint endPoint, double apexLatitude, double apexLongitude) {
        return new Route(startPoint, endPoint, new GeoPoint(apexLatitude, apexLongitude), 8);
    }

    /**
     * Starts from the direct arc. If both ends lie at or north of 75°S but the arc dips past 75°S,
     * that depth becomes the southern limit. If the arc climbs above 78°N while both ends stay
     * below 65°N, it looks for an apex curve that stays at or below 65.1°N within a length budget.
     * A curve it finds replaces the route and carries no southern limit.
     */
    public static Route buildRouteBetween(GeoPoint startPoint, GeoPoint endPoint) {
        double endLatitude = endPoint.latitude;
        Route detour = null;
        Route route = new Route(startPoint, endPoint, null, 12);
        RouteStats stats = computeStats(route);
        double directLength = stats.length;
        double startLatitude = startPoint.latitude;
        if (startLatitude >= -75.0d && endLatitude >= -75.0d) {
            double maxSouthLatitude = stats.maxSouthLatitude;
            if (maxSouthLatitude > 75.0d) {
                route = new Route(startPoint, endPoint, route.apex, Double.valueOf(maxSouthLatitude));
            }
        }
        // The detour search needs a finite, nonzero direct length, because that length is the
        // divisor in isWithinTolerance.
        if (Math.abs(directLength) <= MAX_VALUE_EPSILON && directLength > DISTANCE_EPSILON) {
            double maxLatitude = stats.maxLatitude;
            if (maxLatitude > 78.0d && startLatitude < 65.0d && endLatitude < 65.0d) {
                double progress = RangesKt.coerceIn((maxLatitude - 78.0d) / 12.0d, 0.0d, 1.0d);
                // allowed extra length grows smoothly with how far north the direct path reaches
                double tolerance = (3.0d - progress * 2.0d) * (progress * progress) * 0.08d - 0.005d;
                // Smoothstep of progress, scaled to 8% and reduced by 0.5%. maxLatitude 84 gives
                // progress 0.5 and 0.08*0.5 - 0.005 = 0.035, so up to 3.5% extra length is
                // allowed. Just above 78° the budget is negative and no detour is tried.
                if (!(tolerance <= 0.0d)) {
                    double startLongitude = startPoint.longitude;
                    double delta = (endPoint.longitude - startLongitude) % 360.0d;
                    // Adds half the eastward longitude difference (taken in 0..360) to the start,
                    // then wraps the result into -180..180. Example: start 170, end -170 gives
                    // delta 20 and mid 180.
                    double midLongitude = ((delta < 0.0d ? delta + 360.0d : delta) / 2.0d + startLongitude) % 360.0d;
                    if (midLongitude > 180.0d) {
                        midLongitude -= 360.0d;
                    }
                    if (midLongitude < -180.0d) {
                        midLongitude += 360.0d;
                    }
                    // The lowest apex tried is the higher endpoint latitude; it is accepted only
                    // if it meets both the 65.1° cap and the budget.
                    double low = Math.max(startLatitude, endLatitude);
                    Route candidate = createRoute(startPoint, endPoint, low, midLongitude);
                    RouteStats candidateStats = computeStats(candidate);
                    if (candidateStats.maxLatitude <= 65.1d && isWithinTolerance(candidateStats, directLength, tolerance)) {
                        detour = candidate;
                    } else if (isWithinTolerance(computeStats(createRoute(startPoint, endPoint, 89.0d, midLongitude)), directLength, tolerance)) {
                        double high = 89.0d;
                        // bisects towards the lowest apex latitude that stays within tolerance
                        for (int i = 0; i < 16; i++) {
                            // Sixteen halvings shrink the gap to 1/65536 of its start, for example
                            // from 49° to under 0.001°. Failing midpoints raise low, so a lower
                            // apex is taken to mean a longer curve.
                            double middle = (low + high) / 2.0d;
                            if (isWithinTolerance(computeStats(createRoute(startPoint, endPoint, middle, midLongitude)), directLength, tolerance)) {
                                high = middle;
                            } else {
                                low = middle;
                            }
                        }
                        Route best = createRoute(startPoint, endPoint, high, midLongitude);
                        RouteStats bestStats = computeStats(best);
                        // The bisected apex is kept only if its path also respects the 65.1° cap;
                        // otherwise the earlier route is returned.
                        if (bestStats.maxLatitude <= 65.1d && isWithinTolerance(bestStats, directLength, tolerance)) {
                            detour = best;
                        }
                    }
                    if (detour != null) {
                        return detour;
                    }
                }
            }
        }
        return route;
    }

    /**
     * Evaluates pointAt at count+1 evenly spaced fractions, from from to to inclusive, after
     * clamping from into 0..1 and to into from..1. count is a divisor, so it must be positive.
     */
    public static ArrayList sampleArc(Route route, int count, double from, double to) {
        double dFraction = RangesKt.coerceIn(from, 0.0d, 1.0d);
        double dClamp = RangesKt.coerceIn(to, dFraction, 1.0d);
        Iterable<Integer> intRange = new IntRange(0, count);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        Iterator<Integer> it = intRange.iterator();
        Number previousLongitude = null;
        while (it.hasNext()) {
            GeoPoint point = route.pointAt((dClamp - dFraction) * ((IntIterator) it).nextInt() / count + dFraction);
            double longitude = point.longitude;
            // keeps consecutive longitudes within 180° of each other
            if (previousLongitude != null) {
                double previous = previousLongitude.doubleValue();
                // Shifts each longitude by whole turns to within 180° of the previous one. For
                // example, 179 followed by -179 becomes 181, keeping the line continuous for the
                // antimeridian split.
                while (longitude - previous > 180.0d) {
                    longitude -= 360.0d;
                }
                while (longitude - previous < -180.0d) {
                    longitude += 360.0d;
                }
            }
            previousLongitude = Double.valueOf(longitude);
            arrayList.add(GeoPoint.copy$default(point, 0.0d, longitude, 1));
        }
        return arrayList;
    }
}
