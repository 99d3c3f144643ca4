/*
 * Session handle that is also its own coroutine scope, built from the main dispatcher plus a
 * dedicated job, so that onDestroy cancels everything it launched. Construction registers the host
 * under "RequestKeyNotifications" and launches a host task in the view model's theme context.
 * release picks one of two tasks depending on whether the "Notifications" permission is granted.
 * Events pass through a flow created at construction, and getFlow exposes it.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedNotificationListener implements SessionHandle, CoroutineScope {

    public final LocalizedResources resources;
    public final DataStoreKey dataKey;
    public final RouteViewModel viewModel;
    public final NotificationPermissionChecker permissionChecker;
    public final ExternalAppLauncher appLauncher;
    public final ContentObserverSource events;
    public final CoroutineContext context;


    public ScopedNotificationListener(NotificationHost host, LocalizedResources resources, DataStoreKey dataKey, RouteViewModel viewModel, NotificationPermissionChecker permissionChecker, ExternalAppLauncher appLauncher) {
        this.resources = resources;
        this.dataKey = dataKey;
        this.viewModel = viewModel;
        this.permissionChecker = permissionChecker;
        this.appLauncher = appLauncher;
        ScopeJob job = MapUtils.neverRetry();
        this.events = ComposableLambdas.createFlow(-2, 6, null);
        // The view model must also be a ThemeProvider, or construction fails with
        // ClassCastException.
        ThemeProvider themeProvider = (ThemeProvider) viewModel;
        // Adding the job to the main dispatcher makes it the parent of every coroutine launched
        // from this scope.
        this.context = DispatcherHolder.main.plus(job);
        host.register("RequestKeyNotifications");
        // This launch runs with this object as its scope, so it must come after context is
        // assigned; otherwise getCoroutineContext would return null.
        BuildersKt.launch(this, themeProvider.getTheme(), CoroutineStart.DEFAULT, new SuspendTask2(host, this, null, 12));
    }

    @Override
    public final void release() {
        // With the permission granted, the task runs in an empty added context. Without it, the
        // other task runs in the view model's theme context.
        if (this.permissionChecker.isPermissionGranted("Notifications")) {
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask2(this, NotificationKeys.DEFAULT, null, 13));
        } else {
            BuildersKt.launch(this, ((ThemeProvider) viewModel).getTheme(), CoroutineStart.DEFAULT, new MultiTaskCoroutine(13, null, this));
        }
    }

    @Override
    public final Flow getFlow() {
        return CoroutineUtils2.asFlow(events);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final void onDestroy() {
        // Cancels the scope's job, which stops the startup task and any release task still
        // running.
        CoroutineLauncher.cancel(this, null);
    }
}
