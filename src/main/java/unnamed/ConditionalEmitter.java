/*
 * Collector that reacts to each emitted status for one presenter. Mode 0 expects a `Boolean` and
 * every other mode expects a `StatusHolder`. A success starts tracking at once, and anything else
 * launches a `SuspendTask2` on the presenter with `DispatcherHolder.INSTANCE`. Every emission
 * returns `Unit`.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalEmitter implements FlowCollector8 {
    public final int mode;
    public final LocationPermissionPresenter owner;

    public ConditionalEmitter(LocationPermissionPresenter locationPermissionPresenter, int i) {
        this.mode = i;
        this.owner = locationPermissionPresenter;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                LocationPermissionPresenter locationPermissionPresenter = this.owner;
                if (((Boolean) obj).booleanValue()) {
                    locationPermissionPresenter.startTracking();
                } else {
                    // The mask 3 leaves the first two launch parameters at their defaults, which
                    // is why they are passed as null.
                    CoroutineLauncher.launch$default(locationPermissionPresenter, null, null, new SuspendTask2(locationPermissionPresenter, DispatcherHolder.INSTANCE, null, 9), 3);
                }
                return Unit.INSTANCE;
            default:
                LocationPermissionPresenter locationPermissionPresenter2 = this.owner;
                // Only code -1 counts as success. Any other code, such as 0 or 1, takes the launch
                // path, as `false` does in mode 0.
                if (((StatusHolder) obj).code == -1) {
                    locationPermissionPresenter2.startTracking();
                } else {
                    CoroutineLauncher.launch$default(locationPermissionPresenter2, null, null, new SuspendTask2(locationPermissionPresenter2, DispatcherHolder.INSTANCE, null, 9), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
