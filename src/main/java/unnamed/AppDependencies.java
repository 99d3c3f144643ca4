/*
 * Holds an Android Context and a RouteViewModel, both fixed at construction, with the view model
 * exposed as preferences.
 */
package unnamed;

import android.content.Context;

public final class AppDependencies {

    public final Context context;
    public final RouteViewModel preferences;

    public AppDependencies(Context context, RouteViewModel routeViewModel) {
        this.context = context;
        this.preferences = routeViewModel;
    }
}
