/*
 * Result that pairs a Status with a MediaRequest payload. Only the status is reachable through the
 * Result interface.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResult implements Result {
    public final Status status;
    public final MediaRequest payload;

    public StatusResult(Status status, MediaRequest payload) {
        this.status = status;
        this.payload = payload;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
