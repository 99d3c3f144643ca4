/*
 * Removes its pending result from the registry's pendingResults map as soon as any status arrives,
 * whatever that status is.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;
import java.util.Objects;

public final class PendingResultCallback implements StatusCallback {
    public final BasePendingResult pendingResult;
    public final PendingResultRegistry resultsHolder;

    public PendingResultCallback(PendingResultRegistry resultsHolder, BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
        // A null registry fails here with a NullPointerException rather than later, when the
        // callback fires.
        Objects.requireNonNull(resultsHolder);
        this.resultsHolder = resultsHolder;
    }

    @Override
    public final void onResult(Status status) {
        ((Map) this.resultsHolder.pendingResults).remove(this.pendingResult);
    }
}
