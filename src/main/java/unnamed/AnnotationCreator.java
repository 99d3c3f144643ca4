/*
 * Builds one map annotation on demand and wraps it in a node object: a polygon when the kind is 0,
 * a polyline for any other kind. Each call fetches or creates the matching manager from the map
 * view's annotation plugin and publishes it through the created-state setter. It then builds the
 * geometry from the captured coordinate list and registers the annotation under a fresh random id
 * before calling the manager's update. The resulting node, holding the map, manager, annotation
 * and scope holder, is passed to the created-annotation setter and also returned.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Polygon;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxAnnotationException;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class AnnotationCreator extends LambdaBase implements Function0 {
    public final CoroutineScopeHolder $annotationManager;
    public final Object $annotationState;
    public final MapViewWrapper $context;
    public final ValueSetter $createdAnnotationState;
    public final List $geometry;
    public final ValueSetter $onAnnotationCreated;
    public final int $kind;

    /**
     * The int argument becomes the kind that invoke switches on; super(0) matches the
     * zero-argument Function0 shape.
     */
    public AnnotationCreator(MapViewWrapper mapViewWrapper, List list, Object annotationState, CoroutineScopeHolder coroutineScopeHolder, ValueSetter createdAnnotationState, ValueSetter onAnnotationCreated, int i) {
        super(0);
        this.$kind = i;
        this.$context = mapViewWrapper;
        this.$geometry = list;
        this.$annotationState = annotationState;
        this.$annotationManager = coroutineScopeHolder;
        this.$createdAnnotationState = createdAnnotationState;
        this.$onAnnotationCreated = onAnnotationCreated;
    }

    @Override
    public final Object invoke() {
        // Kind 0 takes the polygon path; every other value falls to the default polyline path,
        // which repeats the same steps with polyline types.
        switch (this.$kind) {
            case 0:
                MapView mapView = this.$context.mapView;
                PolygonManager polygonManager = (PolygonManager) DispatcherUtils.annotationPluginOf(mapView).getOrCreate(1, null);
                // The manager is published before the geometry is checked, so the setter has
                // already received it even when the null-geometry exception below is thrown.
                this.$createdAnnotationState.setValue(polygonManager);
                Polygon fromLngLats = Polygon.fromLngLats(this.$geometry);
                // Visibility is read from the caller's current state at creation time; the cast
                // requires the captured state to be a PolygonHolder, otherwise a
                // ClassCastException is thrown.
                boolean booleanValue = (Boolean) ((PolygonState) ((PolygonHolder) this.$annotationState).state.getValue()).visible.getValue();
                // The same random id keys the manager's annotation map and is given to the
                // annotation itself.
                String uuid = UUID.randomUUID().toString();
                if (fromLngLats == null) {
                    throw new MapboxAnnotationException("geometry field is required");
                }
                JsonObject jsonObject = new JsonObject();
                PolygonAnnotation polygonAnnotation = new PolygonAnnotation(uuid, polygonManager, jsonObject, fromLngLats);
                polygonAnnotation.isVisible = booleanValue;
                // Gson stores a null value as a JSON null, so the property object starts with a
                // custom_data key present.
                jsonObject.add("custom_data", null);
                // The annotation goes into the id map, then into the collection, and only then is
                // update called, so both structures already hold it.
                polygonManager.annotations.put(uuid, polygonAnnotation);
                polygonManager.collection.addAnnotation(polygonAnnotation);
                polygonManager.update();
                PolygonAnnotationNode polygonAnnotationNode = new PolygonAnnotationNode(mapView.getMapboxMap(), polygonManager, polygonAnnotation, this.$annotationManager);
                // The setter receives the same node instance that invoke returns.
                this.$onAnnotationCreated.setValue(polygonAnnotationNode);
                return polygonAnnotationNode;
            default:
                MapView mapView2 = this.$context.mapView;
                PolylineManager polylineManager = (PolylineManager) DispatcherUtils.annotationPluginOf(mapView2).getOrCreate(2, null);
                this.$createdAnnotationState.setValue(polylineManager);
                LineString fromLngLats2 = LineString.fromLngLats(this.$geometry);
                // Same steps as the polygon case, but the captured state must be a PolylineHolder.
                boolean booleanValue2 = (Boolean) ((PolylineState) ((PolylineHolder) this.$annotationState).state.getValue()).visible.getValue();
                String uuid2 = UUID.randomUUID().toString();
                if (fromLngLats2 == null) {
                    throw new MapboxAnnotationException("geometry field is required");
                }
                JsonObject jsonObject2 = new JsonObject();
                PolylineAnnotation polylineAnnotation = new PolylineAnnotation(uuid2, polylineManager, jsonObject2, fromLngLats2);
                polylineAnnotation.isVisible = booleanValue2;
                jsonObject2.add("custom_data", null);
                polylineManager.annotations.put(uuid2, polylineAnnotation);
                polylineManager.collection.addAnnotation(polylineAnnotation);
                polylineManager.update();
                PolylineAnnotationNode polylineAnnotationNode = new PolylineAnnotationNode(mapView2.getMapboxMap(), polylineManager, polylineAnnotation, this.$annotationManager);
                this.$onAnnotationCreated.setValue(polylineAnnotationNode);
                return polylineAnnotationNode;
        }
    }
}
