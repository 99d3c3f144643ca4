/*
 * Two-way bundle request whose response completes it with the nested "data" bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleDataResult extends BundleRequest {
    public BundleDataResult(int requestId, int what, Bundle data) {
        super(requestId, what, data);
    }

    @Override
    public final boolean isOneWay() {
        return false;
    }

    @Override
    public final void onResponse(Bundle json) {
        // getBundle returns null when "data" is missing or is not a bundle, and that case
        // completes with Bundle.EMPTY.
        Bundle data = json.getBundle("data");
        complete(data == null ? Bundle.EMPTY : data);
    }
}
