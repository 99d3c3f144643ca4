/*
 * Keeps a RouteViewModel and the ContextService instance obtained for the given Context. The
 * Context itself is not stored.
 */
package unnamed;

import android.content.Context;

public final class ServiceHolder {

    public final ContextService helper;
    public final RouteViewModel preferences;

    public ServiceHolder(Context context, RouteViewModel routeViewModel) {
        this.preferences = routeViewModel;
        this.helper = ContextService.getInstance(context);
    }
}
