/*
 * Groups two Compose snapshot booleans, both starting false, with a FocusRequesterHandle created
 * alongside them; reads of either toggle during composition are observed.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class ToggleStateHolder {

    public final BundleState primaryToggle;
    public final BundleState secondaryToggle;
    public final FocusRequesterHandle stateStore;

    public ToggleStateHolder() {
        primaryToggle = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
        secondaryToggle = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
        stateStore = new FocusRequesterHandle();
    }
}
