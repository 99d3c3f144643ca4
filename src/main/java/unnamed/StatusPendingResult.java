/*
 * Pending result that already holds its Status. createFailedResult ignores the status it is given
 * and returns the stored one, and null goes to the base constructor.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public final Status status;

    public StatusPendingResult(Status status) {
        super(null);
        this.status = status;
    }

    @Override
    public final ResultHolder3 createFailedResult(Status status) {
        return this.status;
    }
}
