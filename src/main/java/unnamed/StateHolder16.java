/*
 * Keeps three snapshot states for one interaction source: expanded and pressed start false, and
 * selection starts null.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder16 {

    public final SuspendFunctionHolder source;
    public final BundleState expanded;
    public final BundleState pressed;
    public final BundleState selection;

    public StateHolder16(SuspendFunctionHolder interactionSource) {
        this.source = interactionSource;
        Boolean FALSE = Boolean.FALSE;
        this.expanded = SnapshotStateKt.mutableStateOf$default(FALSE, null, 2, null);
        // Runs after expanded is set but before pressed and selection are assigned, and the
        // adapter is handed this while those two are still unassigned.
        FlowBuilder.collect(new CallbackAdapter(this, 29));
        this.pressed = SnapshotStateKt.mutableStateOf$default(FALSE, null, 2, null);
        this.selection = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    }
}
