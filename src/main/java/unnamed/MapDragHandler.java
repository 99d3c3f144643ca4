/*
 * One Function1 class serves two LayerEditor callbacks, picked by the mode given at construction.
 * Mode 0 handles a drag move on the map, and any other mode just ends the drag. In mode 0 it reads
 * the editor's current annotation and gesture. It ends the drag with a DRAG_END event when there
 * are several pointers, the annotation is not draggable, or no pointer position is found.
 * Otherwise it moves the annotation to the geometry computed from the pointer and notifies
 * listeners.
 */
package unnamed;

import android.graphics.PointF;

import com.mapbox.geojson.Geometry;
import com.mapbox.maps.InteractionContext;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.PlatformEventInfo;
import com.mapbox.maps.PlatformEventType;
import com.mapbox.maps.ScreenCoordinate;

import java.util.AbstractMap;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapDragHandler extends LambdaBase implements Function1 {
    public final LayerEditor owner;
    /**
     * 0 picks the drag-move branch, and any other value picks the drag-end branch.
     */
    public final int mode;

    public MapDragHandler(LayerEditor owner, int mode) {
        super(1);
        this.mode=mode;
        this.owner=owner;

    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        LayerEditor owner = this.owner;
        switch (mode){
            case 0:
                InteractionContext delegate=(InteractionContext)value;
                AbstractMap dragTargets = owner.dragTargets;
                EventDispatcher eventSink = owner.eventSink;
                MoveGesture gesture = owner.gesture;
                BaseAnnotation baseAnnotation = owner.annotation;
                // With no current annotation nothing happens and Unit is returned.
                if (baseAnnotation != null) {
                    String annoId = baseAnnotation.id;
                    PointF point = gesture.point; 
                    ArrayList pointers = gesture.pointers;
                    // The gesture point, used only as the location of DRAG_END events.
                    ScreenCoordinate coordinate = new ScreenCoordinate((double)point.x, (double)point.y);
                    if (pointers.size() <= 1 && baseAnnotation.draggable) {
                        PointerPosition feature = null;
                        // A pointer position is looked up only for a multi-touch gesture with at
                        // least one pointer, keyed by the first pointer.
                        if (gesture.multiTouch && pointers.size() > 0) {
                            feature = (PointerPosition)gesture.featureMap.get(pointers.get(0));
                        }
                        if (feature == null) {
                            owner.endDrag();
                            eventSink.dispatch(new PlatformEventInfo(PlatformEventType.DRAG_END, coordinate));
                            return Unit.INSTANCE;
                        }
                        PointF newPoint = new PointF(feature.x, feature.y);
                        // A position outside the editor bounds (for example x = -1, or x above
                        // width) ends the drag and sends DRAG_END. No return follows, so the steps
                        // below still run.
                        if (newPoint.x < 0.0F || newPoint.y < 0.0F || newPoint.x > owner.width || newPoint.y > owner.height) {
                            owner.endDrag();
                            eventSink.dispatch(new PlatformEventInfo(PlatformEventType.DRAG_END, coordinate));
                        }
                        // On the first move, an annotation still in dragTargets is moved into
                        // draggedAnnotations. Later moves skip this because its key is gone.
                        if (dragTargets.containsKey(annoId)) {
                            dragTargets.remove(annoId);
                            owner.draggedAnnotations.put(annoId, baseAnnotation);
                            owner.updateDragState();
                            owner.notifyListeners();
                        }
                        // A null geometry leaves the annotation unchanged and calls no listeners.
                        Geometry geom = baseAnnotation.computeGeometry((MapboxMap)owner.mapHolder.map, feature);
                        if (geom != null) {
                            baseAnnotation.geometry = geom;
                            owner.notifyListeners();
                            for (ListenerDispatcher listener : (ArrayList<ListenerDispatcher>) owner.listeners) {
                                listener.dispatchPrimary(baseAnnotation);
                            }
                        }
                    } else {
                        owner.endDrag();
                        eventSink.dispatch(new PlatformEventInfo(PlatformEventType.DRAG_END, coordinate));
                    }
                }
                return Unit.INSTANCE;

            default:
                InteractionContext ctx=(InteractionContext)value;
                int number = LayerEditor.DRAG_ID;
                // Any mode other than 0 ends the drag without reading the context.
                owner.endDrag();
                return Unit.INSTANCE;
        }
    }
}
