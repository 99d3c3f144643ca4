/*
 * Binder proxy passing its binder, descriptor and code to RemoteProxy.
 */
package unnamed;

import android.os.IBinder;

public final class InstallReferrerService extends RemoteProxy implements InstallReferrerClient {

    public InstallReferrerService(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

}
