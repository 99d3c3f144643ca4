/*
 * Holds a set of static helpers that draw flight routes as great-circle curves, plus small
 * unrelated utilities and one class that implements several interfaces. For a route, buildCurve
 * chooses a curve between two points, judging each candidate with measureRoute, which sums
 * centralAngle over 120 steps. sampleCurve then turns the curve into points whose longitudes never
 * jump, and splitAtAntimeridian cuts those points into pieces whose longitudes stay within ±180.
 * The other helpers parse TLS and protocol names, save navigator state into a Bundle, compare two
 * version numbers and enqueue an export worker. The ZERO to SEVEN instances differ only in kind.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import ru.obletro.byair.features.sync_calendar.domain.ExportUserFlightsWorker;

/**
 * An instance carries only kind. The interface methods below do not read it; only toString does.
 */
public final class AppHelpers implements NavigatorStateSaver, pwa, mug, fh4, oo5 {
    public static boolean enabled;
    public static boolean verbose;
    public static final AppHelpers ZERO = new AppHelpers(0);
    public static final AppHelpers ONE = new AppHelpers(1);
    public static final AppHelpers TWO = new AppHelpers(2);
    public static final AppHelpers FIVE = new AppHelpers(5);
    public static final AppHelpers SEVEN = new AppHelpers(7);
    /**
     * Set once in the constructor. toString gives special text for 19 and 22 and the default text
     * for every other value.
     */
    public final int kind;

    public AppHelpers(int type) {
        kind = type;
    }

    /**
     * This method always throws. An argNumber of 1 names parameter 'b' and any other value names
     * 'a', which matches the two checks in a.
     */
    public static void throwNullArgument(int argNumber) {
        boolean checkA = argNumber != 1;
        String argName = checkA ? "a" : "b";
        String message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        throw new IllegalArgumentException(String.format(message, argName, "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1", "equals"));
    }

    @Override
    public boolean a(nqi c1, nqi c2) {
        // Null is rejected for either argument before equals is called. The throw null statements
        // are never reached, because throwNullArgument always throws first.
        if (c1 == null) {
            throwNullArgument(0);
            throw null;
        }
        if (c2 == null) {
            throwNullArgument(1);
            throw null;
        }
        return c1.equals(c2);
    }

    public static final boolean isNotClassResource(fvd resource) {
        fvd ignored = gef.f_2;
        return !kotlin.text.c.i(resource.b(), ".class", true);
    }

    /**
     * Only |x| is looked up and the sign is put back afterwards, so inputs holds non-negative
     * values in ascending order for binarySearch, and results is indexed in step with it. For
     * example, inputs {1,2} and results {10,20} with x = -2 find index 1 and return -20.
     */
    public static final float lookupInterpolated(float x, float[] inputs, float[] results) {
        float xAbs = Math.abs(x);
        float sign = Math.signum(x);
        int searchResult = Arrays.binarySearch(inputs, xAbs);
        // X is in the table, O(1)
        if (searchResult >= 0) {
            return sign * results[searchResult];
        }
        // When the value is not found, binarySearch returns -(insertion point) - 1. For inputs
        // {1,2,4} and xAbs 3 it returns -3, so the insertion point is 2, lower is 1 and upper is
        // 2.
        int insertionPoint = -searchResult - 1;
        int lower = insertionPoint - 1;
        int upper = insertionPoint;
        // X is above the table, O(1)
        if (lower >= inputs.length - 1) {
            int last = inputs.length - 1;
            float maxX = inputs[last];
            float maxY = results[last];
            // The signed x is used here, so the slope keeps the sign itself. With a last entry of
            // 4 → 8 and x = -6, the result is 8/4·-6 = -12. A last input of 0 returns 0 so that
            // nothing is divided by zero.
            return maxX == 0 ? 0 : maxY / maxX * x; // Simple linear projection from (0, 0)
        }
        float x0;
        float x1;
        float y0;
        float y1;
        // lower is -1 only when xAbs is below inputs[0].
        if (lower == -1) {
            // X is below the first entry: interpolate from (0, 0)
            x0 = 0.0F;
            y0 = 0.0F;
            x1 = inputs[0];
            y1 = results[0];
        } else {
            x0 = inputs[lower];
            x1 = inputs[upper];
            y0 = results[lower];
            y1 = results[upper];
        }
        // The bracketing pair and xAbs go to al3.x, and the sign is applied after it returns.
        float interpolated = al3.x(y0, y1, x0, x1, xAbs);
        return sign * interpolated;
    }

    // Haversine central angle between two points, in radians
    public static double centralAngle(FlightRoutePoint a, FlightRoutePoint b) {
        // The inputs are in degrees. The result is an angle in radians, not a distance.
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double deltaLat = lat2 - lat1;
        double deltaLon = Math.toRadians(b.longitude - a.longitude);
        double formula1 = Math.pow(Math.sin(deltaLat / 2.0), 2.0) +
                (Math.cos(lat1) * Math.cos(lat2) *
                        Math.pow(Math.sin(deltaLon / 2.0), 2.0));
        double formulaValue = tve.a(formula1, 0.0, 1.0);
        // The atan2 form returns an angle between 0 and π. Two identical points give formula1 = 0.
        double formula2 = 2.0 * Math.atan2(
                Math.sqrt(formulaValue),
                Math.sqrt(1.0 - formulaValue)
        );
        return formula2;
    }

    /**
     * This holds when distance is finite and its excess over directLength is within distortion.
     * For example, 1.05 against 1.0 gives 0.05, which passes a limit of 0.08. A NaN or infinite
     * distance fails the first test.
     */
    public static boolean withinLimit(RouteMetrics metrics, double directLength, double distortion) {
        if (Math.abs(metrics.distance) <= Double.MAX_VALUE && (metrics.distance / directLength - 1.0) <= distortion) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 19:
                return "SharingStarted.Lazily";
            case 22:
                return "NULL_VALUE";
        }
        return super.toString();
    }

    public static TlsVersion parseTlsVersion(String javaName) {
        // The switch on hashCode only narrows the candidates. equals then confirms the name, so an
        // unknown name with a matching hash still reaches the exception. A null name throws
        // NullPointerException at hashCode.
        switch (javaName.hashCode()) {
            case -503070503:
                if (javaName.equals("TLSv1.1")) {
                    return TlsVersion.TLS_1_1;
                }
                break;
            case -503070502:
                if (javaName.equals("TLSv1.2")) {
                    return TlsVersion.TLS_1_2;
                }
                break;
            case -503070501:
                if (javaName.equals("TLSv1.3")) {
                    return TlsVersion.TLS_1_3;
                }
                break;
            case 79923350:
                if (javaName.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
                break;
            case 79201641:
                if (javaName.equals("SSLv3")) {
                    return TlsVersion.SSL_3_0;
                }
                break;
        }
        throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
    }

    public static Protocol parseProtocol(String protocol) throws IOException {
        if (protocol.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        // The exact names are checked first. Any other name reaches kotlin.text.c.n with "h3": a
        // false result throws IOException and a true result maps to HTTP_3.
        if (protocol.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (protocol.equals("quic")) {
            return Protocol.QUIC;
        }
        if (!kotlin.text.c.n(protocol, "h3", false)) {
            throw new IOException("Unexpected protocol: ".concat(protocol));
        }
        return Protocol.HTTP_3;
    }

    @Override
    public void saveState(NavigatorState navigator, List list, Bundle bundle) {
        // Routes and dialogs are stored as arrays. Each nested navigator's own bundle is stored
        // under the prefix plus its key, and everything is then nested under one key of the
        // caller's bundle. If two entries share a key, the later one overwrites the earlier.
        final Bundle bundle2 = new Bundle();
        bundle2.putParcelableArray("key_compose_main_navigator_routes_data", (Parcelable[]) navigator.routes.toArray(new ScreenRoute[0]));
        bundle2.putParcelableArray("key_compose_main_navigator_dialogs_data", (Parcelable[]) navigator.dialogs.toArray(new ScreenRoute[0]));
        final Bundle bundle3 = new Bundle();
        for (final NestedNavigatorEntry entry : (List<NestedNavigatorEntry>) list) {
            bundle3.putBundle("key_compose_main_navigator_nested_navigator_data_prefix_" + entry.key, entry.navigator.toBundle());
        }
        bundle2.putBundle("key_compose_main_navigator_nested_navigators_data", bundle3);
        bundle.putBundle("key_compose_main_navigator_bundle", bundle2);
    }

    @Override
    public Flow b(tnh flow) {
        return new jd0(8, flow);
    }

    @Override
    public no5 f(Context context, String name, mo5 versions) {
        no5 selection = new no5();
        // c is 0 only when both versions are 0. Otherwise c is -1 when local ≥ remote and 1 when
        // local < remote. For example, local 3 and remote 5 give 1.
        selection.a = versions.b(context, name);
        int remote = versions.a(context, name, true);
        selection.b = remote;
        int local = selection.a;
        if (local == 0 && remote == 0) {
            selection.c = 0;
            return selection;
        }
        selection.c = local >= remote ? -1 : 1;
        return selection;
    }

    /**
     * The curve is sampled from startN to 1.0, and the points are cut wherever longitude passes
     * ±180. An interpolated point is added on both sides of each cut, and every piece is then
     * normalized. With fewer than 2 samples, one piece holding just two points is returned, with
     * no splitting or normalizing.
     */
    public static List splitAtAntimeridian(FlightRoutePoint a, FlightRoutePoint b, int samples, double startN) {
        MetricsDispatcher curve = AppHelpers.buildCurve(a, b);

        if (samples < 2) {
            return Collections.singletonList(Arrays.asList(curve.pointAt(startN), curve.pointAt(1.0)));
        }
        List<FlightRoutePoint> pts = sampleCurve(curve, samples, startN, 1.0);
        if (pts.size() >= 2) {
            double lon1 = ((FlightRoutePoint) CollectionsKt.N(pts)).longitude;
            double lon2 = pts.get(1).longitude;
            double shift = 0.0;
            boolean shiftNeeded = true;
            // If the first point lies on 180 and the second lies beyond it, the crossing test at i
            // = 1 would never fire, because prev is not below 180. The remaining points would then
            // stay past 180 without a split. Shifting every point by -360 starts the path at -180
            // instead, and the mirror case shifts by +360.
            boolean crossingEast = Math.abs(lon1 - 180.0) < 1e-10 && lon2 > 180.0;
            if (crossingEast) {
                shift = -360.0;
            } else {
                boolean crossingWest = Math.abs(lon1 + 180.0) < 1e-10 && lon2 < -180.0;
                if (crossingWest) {
                    shift = 360.0;
                } else {
                    shiftNeeded = false;
                }
            }
            if (shiftNeeded) {
                List<FlightRoutePoint> shifted = new ArrayList<>(bd3.o(pts, 10));
                for (FlightRoutePoint p : pts) {
                    shifted.add(FlightRoutePoint.copy$default(p, 0.0, p.longitude + shift, 1));
                }
                pts = shifted;
            }
        }
        List<List<FlightRoutePoint>> subs = new ArrayList<List<FlightRoutePoint>>();
        List<FlightRoutePoint> seg = new ArrayList<FlightRoutePoint>();
        for (int i = 0; i < pts.size(); ++i) {
            FlightRoutePoint p = (FlightRoutePoint) pts.get(i);
            boolean addSafe = true;
            if (i > 0) {
                FlightRoutePoint prev = (FlightRoutePoint) pts.get(i - 1);
                // An eastward crossing goes from below 180 to 180 or more. A westward crossing is
                // the mirror of this at -180.
                boolean crossingEast = prev.longitude < 180.0 && p.longitude >= 180.0;
                boolean crossingWest = prev.longitude > -180.0 && p.longitude <= -180.0;
                boolean crossing = crossingEast || crossingWest;
                if (crossing) {
                    double target = crossingEast ? 180.0 : -180.0;
                    boolean evenAtPole = Math.abs(p.longitude - target) < 1e-10;

                    // A final point that lies exactly on the boundary is kept in the current
                    // piece. This avoids a trailing piece that would hold only the point on the
                    // opposite edge.
                    if (evenAtPole && i == pts.size() - 1) {
                        seg.add(p);
                        addSafe = false;
                    } else {
                        // The latitude is interpolated linearly in longitude. For example, prev
                        // (10, 170) and p (20, 190) give t = 0.5 and a point at (15, 180).
                        double t = (target - prev.longitude) / (p.longitude - prev.longitude);
                        double latI = prev.latitude + t * (p.latitude - prev.latitude);
                        seg.add(new FlightRoutePoint(latI, target));

                        List<FlightRoutePoint> normalized = new ArrayList<>(bd3.o(seg, 10));
                        for (FlightRoutePoint q : seg) {
                            double normalizedLon = q.longitude;
                            // Java's % keeps the sign of the dividend. So 190 becomes -170 and
                            // -190 becomes 170, while 180 and -180 stay unchanged and boundary
                            // points keep their edge.
                            normalizedLon = normalizedLon % 360.0;
                            if (normalizedLon > 180.0) {
                                normalizedLon -= 360.0;
                            }
                            if (normalizedLon < -180.0) {
                                normalizedLon += 360.0;
                            }
                            normalized.add(FlightRoutePoint.copy$default(q, 0.0, normalizedLon, 1));
                        }
                        subs.add(normalized);

                        double targetOpposite = crossingEast ? -180.0 : 180.0;
                        seg.clear();
                        // The next piece starts on the opposite edge at the same latitude, so the
                        // two pieces meet at the cut.
                        seg.add(new FlightRoutePoint(latI, targetOpposite));
                        // When p lies on the boundary it is not added, because the point just
                        // placed on the opposite edge already stands for it.
                        addSafe = !evenAtPole;
                    }
                }
            }

            if (addSafe) {
                seg.add(p);
            }
        }
        // Whatever remains after the last cut becomes the final piece. It is normalized in the
        // same way.
        if (!seg.isEmpty()) {
            List<FlightRoutePoint> normalized = new ArrayList<>(bd3.o(seg, 10));
            for (FlightRoutePoint q : seg) {
                double normalizedLon = q.longitude;
                normalizedLon = normalizedLon % 360.0;
                if (normalizedLon > 180.0) {
                    normalizedLon -= 360.0;
                }
                if (normalizedLon < -180.0) {
                    normalizedLon += 360.0;
                }
                normalized.add(FlightRoutePoint.copy$default(q, 0.0, normalizedLon, 1));
            }
            subs.add(normalized);
        }

        return subs;
    }

    public static List splitAtAntimeridianDefault(FlightRoutePoint a, FlightRoutePoint b, int mask) {
        // Bit 4 of mask chooses 100 samples; otherwise 50 are used. Sampling always starts at 0.
        return AppHelpers.splitAtAntimeridian(a, b, (mask & 4) != 0 ? 100 : 50, 0.0);
    }

    /**
     * The curve starts as a plain two-point curve. If both endpoints lie north of 75°S but the
     * route reaches beyond 75°S, it is rebuilt using that southern extent. Then, if the route
     * passes above 78°N while both endpoints lie below 65°, a curve through a control point at
     * midLon is tried, and it must stay under 65.1° within a length limit.
     */
    public static MetricsDispatcher buildCurve(FlightRoutePoint a, FlightRoutePoint b) {
        MetricsDispatcher base = new MetricsDispatcher(a, b, null, 12);
        RouteMetrics baseMetrics = AppHelpers.measureRoute(base);
        double straightLen = baseMetrics.distance;

        // maxSouthLatitude holds the most southern latitude as a positive number, so a value above
        // 75 means the route passes south of 75°S.
        if (a.latitude >= -75.0 && b.latitude >= -75.0 && baseMetrics.maxSouthLatitude > 75.0) {
            base = new MetricsDispatcher(a, b, (FlightRoutePoint) base.controlPoint, Double.valueOf(baseMetrics.maxSouthLatitude));
        }

        boolean improvesCrossesPole = Math.abs(straightLen) <= Double.MAX_VALUE && straightLen > 1e-10 && baseMetrics.maxLatitude > 78.0;
        if (improvesCrossesPole && a.latitude < 65.0 && b.latitude < 65.0) {
            double relief = tve.a((baseMetrics.maxLatitude - 78.0) / 12.0, 0.0, 1.0);
            // relief rises from 0 at 78° toward 1 at 90°. For example, maxLatitude 84 gives a
            // ratio of 0.5, and with relief 0.5 the bulge is 0.08·0.5 - 0.005 = 0.035, the
            // relative lengthening allowed.
            double bulge = 0.08 * (relief * relief * (3.0 - 2.0 * relief)) - 0.005;

            if (bulge > 0.0) {
                double lon = a.longitude;
                // The eastward difference is made non-negative and then halved. For example, a =
                // 170 and b = -170 give -340, which becomes 20 and then a midLon of 180.
                double delta = (b.longitude - lon) % 360.0;
                if (delta < 0.0) delta += 360.0;
                double midLon = (lon + delta / 2.0) % 360.0;
                if (midLon > 180.0) midLon -= 360.0;
                if (midLon < -180.0) midLon += 360.0;

                double lat = Math.max(a.latitude, b.latitude);
                double minLat = lat;
                double maxLat = 89.0;
                boolean crossesWithinLimit = false;
                // The lowest candidate, at the higher endpoint's latitude, is tried first.
                MetricsDispatcher crossesCandidate = AppHelpers.curveThrough(a, b, lat, midLon);
                RouteMetrics metrics = AppHelpers.measureRoute(crossesCandidate);
                if (metrics.maxLatitude <= 65.1 && AppHelpers.withinLimit(metrics, straightLen, bulge)) {
                    base = crossesCandidate;
                    crossesWithinLimit = true;
                } else {
                    // Bisection is worthwhile only if a control point at 89° still satisfies the
                    // length limit.
                    MetricsDispatcher candidate89 = AppHelpers.curveThrough(a, b, maxLat, midLon);
                    RouteMetrics m89 = AppHelpers.measureRoute(candidate89);
                    if (AppHelpers.withinLimit(m89, straightLen, bulge)) {
                        maxLat = 89.0;
                        minLat = lat;
                        // Bisect for the lowest control latitude that stays within the distortion limit
                        for (int i = 0; i < 16; ++i) {
                            double search = (minLat + maxLat) / 2.0;
                            MetricsDispatcher c = AppHelpers.curveThrough(a, b, search, midLon);
                            RouteMetrics mi = AppHelpers.measureRoute(c);
                            if (AppHelpers.withinLimit(mi, straightLen, bulge)) {
                                maxLat = search;
                            } else {
                                minLat = search;
                            }
                        }

                        // maxLat only ever takes latitudes that passed withinLimit. This refined
                        // curve must still also stay under 65.1°.
                        MetricsDispatcher refinedCandidate = AppHelpers.curveThrough(a, b, maxLat, midLon);
                        RouteMetrics refinedMetrics = AppHelpers.measureRoute(refinedCandidate);
                        if (refinedMetrics.maxLatitude <= 65.1 && AppHelpers.withinLimit(refinedMetrics, straightLen, bulge)) {
                            base = refinedCandidate;
                            crossesWithinLimit = true;
                        }
                    }
                }
                if (crossesWithinLimit) {
                    return base;
                }
            }
        }

        return base;
    }

    public static MetricsDispatcher curveThrough(FlightRoutePoint a, FlightRoutePoint b, double lat, double midLon) {
        return new MetricsDispatcher(a, b, new FlightRoutePoint(lat, midLon), 8);
    }

    /**
     * The curve is sampled at 121 points, with t going from 0 to 1 in steps of 1/120. Distance is
     * the sum of the central angles in radians. The third value is the furthest southern latitude
     * as a positive number, and it is 0 when the route never goes south of the equator.
     */
    public static RouteMetrics measureRoute(MetricsDispatcher dispatcher) {
        double distance = 0.0;
        double maxLat = 0.0;
        FlightRoutePoint prev = dispatcher.pathPointAt(0.0);
        maxLat = prev.latitude;
        double minLat = Math.max(0.0, -prev.latitude);

        for (int i = 1; i <= 120; ++i) {
            double t = (double) i / 120;
            FlightRoutePoint point = dispatcher.pathPointAt(t);
            distance += AppHelpers.centralAngle(prev, point);
            maxLat = Math.max(maxLat, point.latitude);
            minLat = Math.max(minLat, -point.latitude);
            prev = point;
        }
        return new RouteMetrics(distance, maxLat, minLat);
    }

    /**
     * Index k gives t = (to - from)·k/samples + from, so samples + 1 points are produced. For
     * example, samples 4 with from 0 and to 1 gives t = 0, 0.25, 0.5, 0.75 and 1.
     */
    public static ArrayList sampleCurve(MetricsDispatcher curve, int samples, double start, double end) {
        double from = tve.a(start, 0.0, 1.0);
        double to = tve.a(end, from, 1.0);
        kotlin.ranges.a range = new IntRange(0, samples, 1);
        ArrayList<FlightRoutePoint> points = new ArrayList<>(bd3.o(range, 10));
        Iterator iterator = range.iterator();
        Number previousLon = null;
        while (((tda) iterator).c) {
            FlightRoutePoint point = curve.pointAt((to - from) * ((mda) iterator).nextInt() / samples + from);
            double lon = point.longitude;
            // Unwrap so consecutive samples never jump by more than 180 degrees
            if (previousLon != null) {
                double prev = previousLon.doubleValue();
                // For example, prev 175 and raw -175 differ by -350, so the value becomes 185.
                // Output longitudes may therefore pass ±180, and splitAtAntimeridian deals with
                // that later.
                for (; lon - prev > 180.0; lon -= 360.0) {}
                for (; lon - prev < -180.0; lon += 360.0) {}
            }
            previousLon = lon;
            points.add(FlightRoutePoint.copy$default(point, 0.0, lon, 1));
        }
        return points;
    }

    public static hdc toClassModifier(hje $this$toClassModifier) {
        // A null receiver, or any ordinal the switch map does not list, gives FINAL, the same as
        // case 1.
        int mapped;
        if ($this$toClassModifier == null) {
            mapped = -1;
        } else {
            mapped = ske.$SwitchMap$unnamed$hje[$this$toClassModifier.ordinal()];
        }
        switch (mapped) {
            case 1:
                return hdc.FINAL;

            case 2:
                return hdc.OPEN;

            case 3:
                return hdc.ABSTRACT;

            case 4:
                return hdc.SEALED;

            default:
                return hdc.FINAL;
        }
    }

    public static p83 lookupSubstitution(wd8 key, sua provider) {
        String unusedPrefix = sia.a;
        // Only keys that sia.h holds give a result. Their mapping is passed through provider.j,
        // and any other key returns null.
        w83 classMapping = (w83) sia.h.get(key.a);
        if (classMapping != null) {
            return provider.j(classMapping.a());
        }
        return null;
    }

    /**
     * This returns false at once if this object is in wb4.a. Otherwise sdc.f gets one row of 30
     * zeros and message as the only label. A null array or null first entry counts as "none" and
     * returns false. If sdc.f throws, response stays null and the method returns true.
     */
    public boolean probe(String message) {
        Set tracker = wb4.a;
        if (tracker.contains(this)) return false;
        try {
            boolean isTracked = tracker.contains(this);
            String response = null;

            if (!isTracked) {
                try {
                    int n = 30;
                    float[] query = new float[n];
                    for (int i = 0; i < n; ++i) query[i] = 0;
                    String[] labels = {message};

                    String[] results = sdc.f(1, new float[][]{query}, labels);
                    if (results != null && results[0] != null) {
                        response = results[0];
                    } else {
                        response = "none";
                    }
                } catch (Throwable cause) {
                    wb4.a(this, cause);
                }
            }

            return !"none".equals(response);
        } catch (Throwable cause) {
            wb4.a(this, cause);
            return false;
        }
    }

    public void compareLogLevels() {
        f8b logLevel = f8b.DEBUG;
        f8b.NONE.compareTo(logLevel);
    }

    /**
     * Work is enqueued under the fixed unique name "ExportUserFlightsWorker" with u76.REPLACE, so
     * every call targets the same name. The request is tagged with that name, and its id is
     * returned as a string.
     */
    public static String enqueueExport(Context applicationContext) {
        ryk builder = (hid) new hid(ExportUserFlightsWorker.class).e(0L, TimeUnit.MILLISECONDS);
        dld policy = dld.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        builder.d();
        builder.d.add("ExportUserFlightsWorker");
        iid request = (iid) builder.a();
        hyk.K(applicationContext).r("ExportUserFlightsWorker", u76.REPLACE, request);
        return request.a.toString();
    }

    /**
     * Both endpoints are converted to unit vectors (cosφ·cosλ, cosφ·sinλ, sinφ), and these are
     * passed with the central angle and its sine. For example, latitude 0 and longitude 90 give
     * (0, 1, 0).
     */
    public static GeodesicInterpolator geodesicData(FlightRoutePoint a, FlightRoutePoint b) {
        double lat1 = Math.toRadians(a.latitude);
        double lon1 = Math.toRadians(a.longitude);
        double lat2 = Math.toRadians(b.latitude);
        double lon2 = Math.toRadians(b.longitude);
        double delta = AppHelpers.centralAngle(a, b);
        return new GeodesicInterpolator(
                a,
                b,
                delta,
                Math.sin(delta),
                Math.cos(lat1) * Math.cos(lon1),
                Math.cos(lat1) * Math.sin(lon1),
                Math.sin(lat1),
                Math.cos(lat2) * Math.cos(lon2),
                Math.cos(lat2) * Math.sin(lon2),
                Math.sin(lat2)
        );
    }

}
