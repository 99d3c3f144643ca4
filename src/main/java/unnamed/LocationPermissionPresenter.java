/*
 * Drives location permission and tracking while acting as its own coroutine scope and forwarding
 * activity-result storage to a wrapped store. The constructor builds a scope from the main
 * dispatcher plus a new job and creates an event channel. It then launches two presenter tasks on
 * the route view model's dispatcher. requestPermission starts tracking when coarse location is
 * already granted, and otherwise stores the permission name under a class-qualified request key.
 * stop cancels the scope, which ends coroutines launched through it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;

public final class LocationPermissionPresenter implements FlightRepository, ActivityResultStore, CoroutineScope {
    public final ContentObserverSource events;
    public final ActivityResultStore store;
    public final FusedLocationFetcher navigator;
    public final NotificationPermissionChecker permissionChecker;
    public final CoroutineContext scopeContext;
    public boolean isStarted;

    public LocationPermissionPresenter(ActivityResultStore store, RouteViewModel routeViewModel, FusedLocationFetcher navigator, NotificationPermissionChecker permissionChecker) {
        this.store = store;
        this.navigator = navigator;
        this.permissionChecker = permissionChecker;

        NeverRetryPolicy d = MapUtils.newJob();
        this.events = ComposableLambdas.channel(-2, 6, null);
        RouteViewModelImpl routeViewModelImpl = (RouteViewModelImpl) routeViewModel;
        DispatcherHolder dispatcherHolder = DispatcherDefaults.DEFAULT;
        // The job added here becomes the parent of every coroutine launched in this scope, so
        // cancelling the scope in stop reaches them all.
        this.scopeContext = DispatcherProvider.main.plus(d);
        CoroutineLauncher.launch(this, routeViewModelImpl.dispatcher(), null, new LocationPresenterTask(this, null, 0), 2);
        CoroutineLauncher.launch(this, routeViewModelImpl.dispatcher(), null, new LocationPresenterTask(this, null, 1), 2);
    }

    public static String permissionRequestKey(String key) {
        // Builds the key from the string p() returns, an underscore and the key, so
        // "RequestKeyLocation" is appended after that prefix and an underscore.
        return Strings.concat(ReflectionTypeFactory.factory.kotlinClass(LocationPermissionPresenter.class).p(), "_", key);
    }

    @Override
    public final Integer get(String key) {
        return this.store.get(key);
    }

    @Override
    public final void put(Object obj, String key) {
        this.store.put(obj, key);
    }

    @Override
    public final void clear() {
        this.store.clear();
    }

    public final void startCollecting() {
        PendingRequest request = new PendingRequest();
        // Launches a task with a fresh PendingRequest in this scope, using the scope's own
        // context.
        CoroutineLauncher.launch(this, null, null, new SuspendTask2(this, request, null, 9), 3);
    }

    @Override
    public final Flow asFlow() {
        // receiveAsFlow lets several collectors share the channel, and each event goes to one
        // collector only.
        return CoroutineUtils2.receiveAsFlow(this.events);
    }

    public final void startTracking() {
        CoroutineLauncher.launch(this, null, null, new LocationPresenterTask(this, null, 2), 3);
    }

    @Override
    public final Flow register(String key, IntentContract contract) {
        return this.store.register(key, contract);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scopeContext;
    }

    @Override
    public final void requestPermission() {
        if (this.permissionChecker.isPermissionGranted("android.permission.ACCESS_COARSE_LOCATION")) {
            this.startTracking();
        } else {
            // The permission string is the stored value and the prefixed name is the key, matching
            // put's value-then-key order.
            this.put("android.permission.ACCESS_COARSE_LOCATION", permissionRequestKey("RequestKeyLocation"));
        }
    }

    @Override
    public final void stop() {
        CoroutineLauncher.cancel(this, null);
    }
}
