/*
 * Abstract request keyed by requestCode with a Bundle of arguments; subclasses judge success in
 * onSuccess and take a ConnectionResult in onResult.
 */
package unnamed;

import android.os.Bundle;

public abstract class BaseResultRequest {
    public final ClientCallback ownerRef;
    public final ClientCallback owner;
    public Boolean cachedResult;
    public boolean loaded;
    public final int requestCode;
    public final Bundle args;

    public BaseResultRequest(ClientCallback owner, int requestCode, Bundle args) {
        super();
        this.ownerRef = owner;
        this.owner = owner;
        // Each request starts with cachedResult TRUE and loaded false, and ownerRef and owner hold
        // the same object.
        this.cachedResult = Boolean.TRUE;
        this.loaded = false;
        this.requestCode = requestCode;
        this.args = args;
    }

    public abstract boolean onSuccess();

    public abstract void onResult(ConnectionResult result);
}
