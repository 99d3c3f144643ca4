/*
 * Encoder that wraps one RoutePoint, fixed at construction and exposed through getPoint.
 */
package unnamed;

public final class RoutePointHolder implements Encoder {
    public final RoutePoint point;
    public RoutePointHolder(RoutePoint point) {
        this.point = point;
    }

    public final RoutePoint getPoint() {
        return this.point;
    }
}
