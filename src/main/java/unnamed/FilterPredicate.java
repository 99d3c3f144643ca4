/*
 * Tests an annotation against a callback stored in the owner's state, choosing by kind. Kind 0
 * treats the owner as a polygon host and the annotation as a polygon; any other kind treats them
 * as a swipe dialog host and a polyline. A missing callback makes the test fail.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate {
    public final int kind;
    public final Object owner;

    public FilterPredicate(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final boolean matches(BaseAnnotation annotation) {
        // Only 0 is checked explicitly; every other kind value falls through to the polyline
        // branch.
        switch (kind) {
            case 0: {
                PolygonAnnotation polygon = (PolygonAnnotation) annotation;
                Function1 callback = (Function1) ((PolygonHost) owner).filter.getValue();
                // With no callback stored the result is false, so an unset filter matches nothing.
                if (callback == null) {
                    return false;
                }
                // The callback must return a Boolean; another return type fails the cast.
                return ((Boolean) callback.invoke(polygon)).booleanValue();
            }
            default: {
                PolylineAnnotation polyline = (PolylineAnnotation) annotation;
                Function1 callback = (Function1) ((SwipeDialogHost) owner).onDismissState.getValue();
                if (callback == null) {
                    return false;
                }
                return ((Boolean) callback.invoke(polyline)).booleanValue();
            }
        }
    }
}
