/*
 * Draws flight routes as map lines. buildFeatureCollections sorts routes and groups their line
 * features into four categories: solid, rare, usual and often. updateLayers writes each group into
 * its GeoJSON source and rebuilds nine styled line layers over those sources. removeSources and
 * removeLayers undo that work. All ids come from a StyleListener, so both constants keep separate
 * sources and layers on the same style.
 */
package unnamed;

import android.os.HandlerThread;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CustomGeometrySourceOptions;
import com.mapbox.maps.CustomRasterSourceOptions;
import com.mapbox.maps.LayerPosition;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.Style;
import com.mapbox.maps.StylePropertyValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public abstract class FlightLinesRenderer {

    /**
     * The two id sets differ only in their names and their final flag.
     */
    public static final StyleListener USER_FLIGHTS_LINES = new StyleListener("user_flights_map_lines_source", "user_flights_map_lines_layer", "user_flights_map_markers_layer", false);

    public static final StyleListener FOLDABLE_FLIGHT_LINES = new StyleListener("foldable_flight_lines_source", "foldable_flight_lines_layer", "foldable_markers_layer", true);

    /**
     * Existing line layers are removed first, so the layers added at the end do not clash with
     * ones from an earlier call. Sources are reused when already present as b29, and rebuilt
     * otherwise.
     */
    public static void updateLayers(Style style, FeatureCollectionGroup collections, MapTheme theme, StyleListener listener) {
        removeLayers(style, listener);
        String markLayerId = listener.layerId;
        Iterator iterator = listener.categories.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            u9h matchingSource = null;
            if (!hasNext) {
                break;
            }
            FeatureCategory category = (FeatureCategory) iterator.next();
            String sourceId = listener.sourceIdFor(category);
            int ordinal = category.ordinal();
            FeatureCollection collection;
            // Category ordinals 0 to 3 select the solid, rare, usual and often collections; any
            // other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        collection = collections.often;
                    } else {
                        collection = collections.usual;
                    }
                } else {
                    collection = collections.rare;
                }
            } else {
                collection = collections.solid;
            }
            // Wrap the existing source according to its "type" property
            StylePropertyValue typeProperty = style.getStyleSourceProperty(sourceId, "type");
            Object typeValue = null;
            // A RuntimeException from cil.F leaves typeValue null, which is handled like a missing
            // type: styleSource stays null and a new source is built.
            try {
                typeValue = cil.F(typeProperty);
            } catch (RuntimeException e) {
            }
            String sourceType = (String) typeValue;
            u9h styleSource;
            if (sourceType != null) {
                switch (sourceType) {
                    case "raster-array":
                        styleSource = new qx9(sourceId, 2).c();
                        styleSource.d = style;
                        break;
                    case "custom-geometry":
                        {
                            CustomGeometrySourceOptions options = new CustomGeometrySourceOptions.Builder().build();
                            styleSource = new uj4(0, options, sourceId);
                            styleSource.d = style;
                            break;
                        }
                    case "raster":
                        styleSource = new qx9(sourceId, 4).e();
                        styleSource.d = style;
                        break;
                    case "vector":
                        styleSource = new qx9(sourceId, 5).f();
                        styleSource.d = style;
                        break;
                    case "custom-raster":
                        {
                            CustomRasterSourceOptions options = new CustomRasterSourceOptions.Builder().build();
                            styleSource = new uj4(1, options, sourceId);
                            styleSource.d = style;
                            break;
                        }
                    case "geojson":
                        styleSource = new a29(sourceId).a();
                        styleSource.d = style;
                        break;
                    case "image":
                        styleSource = new qx9(sourceId, 0).a();
                        styleSource.d = style;
                        break;
                    case "model":
                        styleSource = new qx9(sourceId, 1).b();
                        styleSource.d = style;
                        break;
                    case "raster-dem":
                        styleSource = new qx9(sourceId, 3).d();
                        styleSource.d = style;
                        break;
                    default:
                        MapboxLogger.logW("StyleSourcePlugin", "Source type: " + sourceType + " unknown.");
                        styleSource = null;
                        break;
                }
            } else {
                styleSource = null;
            }
            // Null, unknown types and every wrapper other than b29 log a warning and leave
            // matchingSource null, so a new source is built below.
            if (!(styleSource instanceof b29)) {
                MapboxLogger.logW("StyleSourcePlugin",
                        "Given sourceId = " + sourceId + " is not requested type in getSourceAs.");
            } else {
                matchingSource = styleSource;
            }
            b29 geoJsonSource = (b29) matchingSource;
            if (geoJsonSource != null) {
                HandlerThread workerThread = b29.i;
                // An existing GeoJSON source only gets new data, so its layers keep pointing at
                // the same source id.
                geoJsonSource.g(collection, "");
                continue;
            }
            // A new GeoJSON source is created with the collection and added to the style through
            // b.
            a29 sourceBuilder = new a29(sourceId);
            sourceBuilder.d = collection;
            sourceBuilder.e = "";
            Unit unit = Unit.INSTANCE;
            sourceBuilder.a().b(style);
        }
        for (LayerKind kind : (ArrayList<LayerKind>) listener.kinds) {
            LineWidthSpec spec;
            // Kinds 0, 1 and 8 use fixed widths of 12, 9.6 and 6 with palette colors. Kinds 2 to 4
            // take computeLineWidth for rare, usual and often, and kinds 5 to 7 take the shadow
            // params for the same three.
            switch (kind.ordinal()) {
                case 0:
                    {
                        LinePalette palette = ShadowTheme.resolvePalette(theme);
                        long overlay = palette.outerOverlay;
                        long color = ce4.K(palette.outerColor, overlay);
                        spec = new LineWidthSpec(12.0, color);
                        break;
                    }
                case 1:
                    {
                        LinePalette palette = ShadowTheme.resolvePalette(theme);
                        long overlay = palette.middleOverlay;
                        long color = ce4.K(palette.middleColor, overlay);
                        spec = new LineWidthSpec(9.6, color);
                        break;
                    }
                case 2:
                    spec = computeLineWidth(theme, Frequency.Rare);
                    break;
                case 3:
                    spec = computeLineWidth(theme, Frequency.Usual);
                    break;
                case 4:
                    spec = computeLineWidth(theme, Frequency.Often);
                    break;
                case 5:
                    {
                        ShadowParams params = ShadowTheme.resolveShadowParams(theme, Frequency.Rare);
                        double width = params.width;
                        long color = params.color;
                        spec = new LineWidthSpec(width, color);
                        break;
                    }
                case 6:
                    {
                        ShadowParams params = ShadowTheme.resolveShadowParams(theme, Frequency.Usual);
                        double width = params.width;
                        long color = params.color;
                        spec = new LineWidthSpec(width, color);
                        break;
                    }
                case 7:
                    {
                        ShadowParams params = ShadowTheme.resolveShadowParams(theme, Frequency.Often);
                        double width = params.width;
                        long color = params.color;
                        spec = new LineWidthSpec(width, color);
                        break;
                    }
                case 8:
                    {
                        long color = ShadowTheme.resolvePalette(theme).innerColor;
                        spec = new LineWidthSpec(6.0, color);
                        break;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String layerId = listener.layerIdFor(kind);
            String sourceId = listener.sourceIdFor(kind.category);
            // Each layer reads the source of its kind's category, so its features come from the
            // collection written above.
            vab layerBuilder = new vab(layerId, sourceId);
            layerBuilder.i(spec.width);
            layerBuilder.f();
            layerBuilder.h();
            // The line-sort-key expression ["get", "sortKey"] reads the route count stored on each
            // feature. Within a layer, features with higher counts are drawn above those with
            // lower counts.
            ia6[] sortKeyArgs = {new ia6("sortKey")};
            ga6 getExpression = new ga6("get");
            getExpression.a(sortKeyArgs[0]);
            dn6.D("line-sort-key", getExpression.b(), layerBuilder);
            layerBuilder.g(d6f.m0(spec.color));
            Unit unit = Unit.INSTANCE;
            // When the marker layer exists, the line layer is placed below it, so markers stay on
            // top. Otherwise r7h.i adds the layer.
            if (style.styleLayerExists(markLayerId)) {
                layerBuilder.a(style, new LayerPosition(null, markLayerId, null));
                continue;
            }
            r7h.i(layerBuilder, style);
        }
    }

    /**
     * Fills a LinkedHashMap with an empty list for every FeatureCategory, so each category lookup
     * at the end finds a list even if no route falls in it. Initial capacity is at least 16.
     */
    public static FeatureCollectionGroup buildFeatureCollections(List routes) {
        r36 categories = FeatureCategory.ENTRIES;
        int capacity;
        Map map = new LinkedHashMap<>((capacity = fzb.a(bd3.o(categories, 10))) < 16 ? 16 : capacity);
        f3 categoryIterator = wf0.c(categories, categories);
        while (categoryIterator.hasNext()) {
            Object category = categoryIterator.next();
            map.put(category, new ArrayList<>());
        }
        // Routes are sorted with RouteComparator(3) first, so features keep that order within each
        // category list.
        for (FlightOverviewRoute route : (List<FlightOverviewRoute>) CollectionsKt.sortedWith(routes, new RouteComparator(3))) {
            RouteStyle routeStyle = route.style;
            int count = route.count;
            int ordinal = routeStyle.ordinal();
            FeatureCategory category;
            // Route style ordinal 1 goes to Solid and ordinal 0 goes by frequency; any other
            // ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                category = FeatureCategory.Solid;
            } else {
                Frequency frequency = route.frequencyCategory;
                // A missing frequency is derived from count: below 5 is Rare, 20 or more is Often,
                // anything else is Usual. For example, count 12 gives Usual and count 20 gives
                // Often.
                if (frequency == null) {
                    if (count < 5) {
                        frequency = Frequency.Rare;
                    } else if (count >= 20) {
                        frequency = Frequency.Often;
                    } else {
                        frequency = Frequency.Usual;
                    }
                }
                int frequencyOrdinal = frequency.ordinal();
                if (frequencyOrdinal != 0) {
                    if (frequencyOrdinal != 1) {
                        if (frequencyOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        category = FeatureCategory.Often;
                    } else {
                        category = FeatureCategory.Usual;
                    }
                } else {
                    category = FeatureCategory.Rare;
                }
            }
            Collection features = (Collection) gzb.c(map, category);
            ArrayList segments = route.geodesicPathSegments;
            ArrayList validSegments = new ArrayList<>();
            for (Object segment : segments) {
                // Segments with fewer than two points are dropped, because a GeoJSON LineString
                // needs at least two positions.
                if (((List) segment).size() >= 2) {
                    validSegments.add(segment);
                }
            }
            ArrayList lineFeatures = new ArrayList<>(bd3.o(validSegments, 10));
            Iterator segmentIterator = validSegments.iterator();
            while (segmentIterator.hasNext()) {
                Iterable segment = (List) segmentIterator.next();
                ArrayList<Point> points = new ArrayList<>(bd3.o(segment, 10));
                for (FlightOverviewCoordinate coordinate : (Iterable<FlightOverviewCoordinate>) segment) {
                    points.add(coordinate.toPoint());
                }
                Feature feature = Feature.fromGeometry(LineString.fromLngLats(points));
                // The route count becomes the sortKey that line-sort-key reads in updateLayers.
                feature.addNumberProperty("sortKey", count);
                lineFeatures.add(feature);
            }
            fd3.s(features, lineFeatures);
        }
        // Wraps each category list in its own FeatureCollection; empty lists give empty
        // collections.
        return new FeatureCollectionGroup(FeatureCollection.fromFeatures((List) gzb.c(map, FeatureCategory.Solid)),
                FeatureCollection.fromFeatures((List) gzb.c(map, FeatureCategory.Rare)),
                FeatureCollection.fromFeatures((List) gzb.c(map, FeatureCategory.Usual)),
                FeatureCollection.fromFeatures((List) gzb.c(map, FeatureCategory.Often)));
    }

    /**
     * Width comes from the category's shadow params. Color depends only on theme: ordinal 0 gives
     * the primary shadow color, ordinal 1 the secondary, and any other ordinal throws.
     */
    public static LineWidthSpec computeLineWidth(MapTheme theme, Frequency category) {
        double width = ShadowTheme.resolveShadowParams(theme, category).shadowWidth;
        int ordinal = theme.ordinal();
        long color;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            color = ShadowTheme.secondaryShadowColor;
        } else {
            color = ShadowTheme.primaryShadowColor;
        }
        return new LineWidthSpec(width, color);
    }

    /**
     * Layers are removed before sources, because a source still used by a layer cannot be removed.
     */
    public static void removeSources(Style style, StyleListener listener) {
        removeLayers(style, listener);
        Iterator iterator = listener.categories.iterator();
        while (iterator.hasNext()) {
            String sourceId = listener.sourceIdFor((FeatureCategory) iterator.next());
            if (style.styleSourceExists(sourceId)) {
                style.removeStyleSource(sourceId);
            }
        }
    }

    /**
     * Checking existence first means calling this on a style without these layers does nothing.
     */
    public static void removeLayers(Style style, StyleListener listener) {
        for (LayerKind kind : (ArrayList<LayerKind>) listener.kinds) {
            String layerId = listener.layerIdFor(kind);
            if (style.styleLayerExists(layerId)) {
                style.removeStyleLayer(layerId);
            }
        }
    }

}
