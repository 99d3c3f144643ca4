/*
 * Result holder that pairs a Status with a NamedSetSnapshot, stored as a NamedCollection; the
 * ResultHolder3 interface exposes only the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResult4 implements ResultHolder3 {

    public final NamedCollection account;
    public final Status status;

    public StatusResult4(Status status, NamedSetSnapshot namedSetSnapshot) {
        this.status = status;
        this.account = namedSetSnapshot;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
