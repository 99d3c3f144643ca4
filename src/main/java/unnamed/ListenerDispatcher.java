/*
 * Routes three kinds of annotation events to callbacks held by a host object, with the routing
 * chosen by kind. Kind 0 expects a PolygonHost target and PolygonAnnotation events. Every other
 * kind expects a SwipeDialogHost target and PolylineAnnotation events. Each dispatch method
 * narrows the incoming BaseAnnotation to the expected type, reads the matching callback holder and
 * invokes the callback only when one is set. Events of the other annotation type and unset
 * callbacks are dropped without error.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListenerDispatcher {

    /**
     * The target is cast to PolygonHost or SwipeDialogHost according to kind, but only once a
     * matching event arrives. A target of the other type then throws ClassCastException.
     */
    public final Object target;
    /**
     * 0 selects the polygon path. Any other value, including negatives, selects the polyline path.
     */
    public final int kind;

    public ListenerDispatcher(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    public final void dispatchPrimary(BaseAnnotation target) {

        PolygonAnnotation typedTarget;

        Function1 callback;

        switch (this.kind) {
            case 0:

                // instanceof is false for null, so a null event is ignored in the same way as a
                // mismatched one.
                if (target instanceof PolygonAnnotation) {

                    typedTarget = (PolygonAnnotation) target;
                } else {

                    typedTarget = null;
                }

                if (typedTarget != null) {

                    // The callback is read on every event, so a new value placed in onPrimary
                    // applies to the next dispatch.
                    callback = (Function1) ((PolygonHost) this.target).onPrimary.getValue();

                    if (callback != null) {

                        callback.invoke(typedTarget);
                    }
                }

                break;
            default:
                PolylineAnnotation typedTarget2;

                if (target instanceof PolylineAnnotation) {

                    typedTarget2 = (PolylineAnnotation) target;
                } else {

                    typedTarget2 = null;
                }
                if (typedTarget2 != null) {

                    // Primary events for polylines go to onBackState.
                    callback = (Function1) ((SwipeDialogHost) this.target).onBackState.getValue();

                    if (callback != null) {

                        callback.invoke(typedTarget2);
                    }
                }
                break;
        }
    }

    public final void dispatchSecondary(BaseAnnotation target) {

        PolygonAnnotation typedTarget;

        Function1 callback;

        switch (this.kind) {
            case 0:

                if (target instanceof PolygonAnnotation) {

                    typedTarget = (PolygonAnnotation) target;
                } else {

                    typedTarget = null;
                }

                if (typedTarget != null) {

                    // Secondary events for polygons use onSecondary.
                    callback = (Function1) ((PolygonHost) this.target).onSecondary.getValue();

                    if (callback != null) {

                        callback.invoke(typedTarget);
                    }
                }
                break;
            default:
                PolylineAnnotation typedTarget2;

                if (target instanceof PolylineAnnotation) {

                    typedTarget2 = (PolylineAnnotation) target;
                } else {

                    typedTarget2 = null;
                }
                if (typedTarget2 != null) {

                    // Secondary events for polylines go to onSwipeState.
                    callback = (Function1) ((SwipeDialogHost) this.target).onSwipeState.getValue();

                    if (callback != null) {

                        callback.invoke(typedTarget2);
                    }
                }
                break;
        }
    }

    public final void dispatchTertiary(BaseAnnotation target) {

        PolygonAnnotation typedTarget;

        Function1 callback;

        switch (this.kind) {
            case 0:

                if (target instanceof PolygonAnnotation) {

                    typedTarget = (PolygonAnnotation) target;
                } else {

                    typedTarget = null;
                }

                if (typedTarget != null) {

                    // Tertiary events for polygons use onTertiary.
                    callback = (Function1) ((PolygonHost) this.target).onTertiary.getValue();

                    if (callback != null) {

                        callback.invoke(typedTarget);
                    }
                }
                break;
            default:
                PolylineAnnotation typedTarget2;

                if (target instanceof PolylineAnnotation) {

                    typedTarget2 = (PolylineAnnotation) target;
                } else {

                    typedTarget2 = null;
                }
                if (typedTarget2 != null) {

                    // Tertiary events for polylines go to onCancelState.
                    callback = (Function1) ((SwipeDialogHost) this.target).onCancelState.getValue();

                    if (callback != null) {

                        callback.invoke(typedTarget2);
                    }
                }
                break;
        }
    }
}
