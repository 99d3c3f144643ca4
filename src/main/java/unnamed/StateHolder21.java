/*
 * Holds one Compose mutable state that starts as null; readers of the state are recomposed when it
 * changes.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder21
{
    public final BundleState state;
    
    public StateHolder21() {
        this.state = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    }
}
