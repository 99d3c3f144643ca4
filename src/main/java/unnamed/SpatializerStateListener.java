/*
 * Forwards both spatializer availability changes and enablement changes to
 * SpatializerController.refresh. Both callbacks behave the same and ignore the spatializer and
 * flag they receive.
 */
package unnamed;

import android.media.Spatializer;
import android.media.Spatializer$OnSpatializerStateChangedListener;

public final class SpatializerStateListener implements Spatializer$OnSpatializerStateChangedListener {
    public final SpatializerController owner;

    public SpatializerStateListener(SpatializerController spatializerController) {
        this.owner = spatializerController;
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
        // The logTag read is discarded, so refresh is the only effect.
        LogTag logTag = SpatializerController.logTag;
        this.owner.refresh();
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
        LogTag logTag = SpatializerController.logTag;
        this.owner.refresh();
    }
}
