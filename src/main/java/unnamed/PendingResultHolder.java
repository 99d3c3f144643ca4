/*
 * Keeps a reference to a pending result and passes its o field to BasePendingResult.a0 when the
 * holder is finalized.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultHolder {
    public final BasePendingResult pendingResult;

    public PendingResultHolder(BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.a0(this.pendingResult.o);
        // The superclass finalizer runs only after a0 returns normally.
        super.finalize();
    }
}
