/*
 * Pairs an AirportInfo route with a string key; both are immutable and exposed through getters.
 */
package unnamed;

public final class RouteEntry implements RouteTarget
{
    public final AirportInfo route;
    public final String key;
    
    public RouteEntry(final AirportInfo route, final String key) {
        this.route = route;
        this.key = key;
    }
    
    public final AirportInfo getRoute() {
        return this.route;
    }
    
    public final String getKey() {
        return this.key;
    }
}
