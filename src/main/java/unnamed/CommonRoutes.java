/*
 * Immutable value grouping a list of route inputs with an overview mode and a route style, used as
 * route content.
 */
package unnamed;

import java.util.ArrayList;

public final class CommonRoutes implements RouteContent {

    public final ArrayList routeInputs;
    public final OverviewMode profile;
    public final RouteStyle overviewRouteStyle;

    public CommonRoutes(ArrayList routeInputs, OverviewMode profile, RouteStyle overviewRouteStyle) {
        this.routeInputs = routeInputs;
        this.profile = profile;
        this.overviewRouteStyle = overviewRouteStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommonRoutes)) {
            return false;
        }
        CommonRoutes routes = (CommonRoutes) other;
        // The list is compared by content, but profile and style are compared by reference, so
        // they match only when they are the same instances.
        return this.routeInputs.equals(routes.routeInputs) && this.profile == routes.profile && this.overviewRouteStyle == routes.overviewRouteStyle;
    }

    @Override
    public final int hashCode() {
        // Mixes the hashes with multiplier 31 as (list * 31 + profile) * 31 + style. It throws
        // NullPointerException if any field is null.
        return this.overviewRouteStyle.hashCode() + ((this.profile.hashCode() + (this.routeInputs.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CommonRoutes(routeInputs=" + this.routeInputs + ", profile=" + this.profile + ", overviewRouteStyle=" + this.overviewRouteStyle + ")";
    }
}
