/*
 * Client for the Google Play services identity sign-in service, built on ScopedGmsClient. Its
 * overrides supply the service descriptor, the start-service action, the minimum services version
 * and the identity API features. They also supply an extra-arguments bundle and turn client
 * telemetry on. createServiceInterface turns a binder into the sign-in interface.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SignInClient extends ScopedGmsClient {
    public final Bundle extraArgs;

    public SignInClient(TaskBase taskBase, Context context, Looper looper, AccountClient accountClient, AccountClient accountClient2) {
        super(context, looper, 212, taskBase, accountClient, accountClient2, 0);
        this.extraArgs = new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.identity.internal.ISignInService";
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        ApiFeature[] features;
        features = IdentityFeatures.ALL;
        return features;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ISignInService");
        // In the same process, the local interface is reused instead of being wrapped a second
        // time.
        if (queryLocalInterface instanceof BinderRemoteProxy) {
            return (BinderRemoteProxy) queryLocalInterface;
        }
        // Otherwise the remote binder is wrapped in a proxy bound to the same descriptor.
        return new BinderRemoteProxy(iBinder, "com.google.android.gms.auth.api.identity.internal.ISignInService", 1);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.identity.service.signin.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final Bundle getServiceRequestExtraArgs() {
        // Returns the same mutable bundle on every call; it is created empty and stays empty
        // unless other code adds to it.
        return this.extraArgs;
    }
}
