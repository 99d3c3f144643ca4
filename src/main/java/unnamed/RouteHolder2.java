/*
 * A Declaration holding one FlightItem, set at construction and returned by getRoute.
 */
package unnamed;

public final class RouteHolder2 implements Declaration {
    public final FlightItem route;

    public RouteHolder2(FlightItem flightItem) {
        this.route = flightItem;
    }

    public final FlightItem getRoute() {
        return this.route;
    }
}
