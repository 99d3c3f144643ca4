/*
 * Binder interface with two callbacks, each passed a Status: one for a result and one for an
 * update.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    public void onStatusResult(Status status);

    public void onStatusUpdate(Status status);
}
