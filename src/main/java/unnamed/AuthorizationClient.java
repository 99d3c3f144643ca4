/*
 * Client for the Google Play services identity authorization service, built on ScopedGmsClient.
 * The overrides supply the service descriptor, the start action, the supported feature list, a
 * fixed minimum APK version and an extras bundle, and state that sign-in and client telemetry are
 * required. createServiceInterface turns the bound IBinder into the proxy that callers use.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AuthorizationClient extends ScopedGmsClient {
    public final Bundle serviceRequestArgs;

    public AuthorizationClient(TaskBase taskBase, Context context, Looper looper, AccountClient accountClient, AccountClient accountClient2) {
        // The fixed numeric arguments go straight to the base client and are not interpreted here.
        super(context, looper, 219, taskBase, accountClient, accountClient2, 0);
        Bundle bundle = new Bundle();
        // The extras carry a session_id key whose value is null; this one bundle instance is
        // returned on every getGetServiceRequestExtraArgs call.
        bundle.putString("session_id", null);
        this.serviceRequestArgs = bundle;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        AuthorizationServiceProxy authorizationServiceProxy;
        // A null binder yields a null interface rather than a proxy wrapping nothing.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.IAuthorizationService");
        // When the binder lives in the same process and already exposes an
        // AuthorizationServiceProxy, that object is reused; otherwise a new proxy wraps the remote
        // binder under the same descriptor.
        if (!(queryLocalInterface instanceof AuthorizationServiceProxy)) {
            authorizationServiceProxy = new AuthorizationServiceProxy(iBinder, "com.google.android.gms.auth.api.identity.internal.IAuthorizationService", 1);
        } else {
            authorizationServiceProxy = (AuthorizationServiceProxy) queryLocalInterface;
        }
        return authorizationServiceProxy;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return FeatureHolder.FEATURES;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        return this.serviceRequestArgs;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.identity.internal.IAuthorizationService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.identity.service.authorization.START";
    }

    @Override
    public final boolean requiresSignIn() {
        return true;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
