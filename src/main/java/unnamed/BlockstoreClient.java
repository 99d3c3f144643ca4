/*
 * Configures a Google Play services client for the block store service. It names the remote
 * service descriptor and start action, reports its feature list from InstrumentationUtils, and
 * turns the service binder into a BlockstoreStub. All constructor arguments pass unchanged to
 * ScopedGmsClient.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class BlockstoreClient extends ScopedGmsClient {
    public BlockstoreClient(Context context, Looper looper, int apiVersion, TaskBase callbacks, ConnectionCallbacks connectionHandler, Listener2 onConnectionFailed, int flags) {
        super(context, looper, apiVersion, callbacks, connectionHandler, onConnectionFailed, flags);
    }

    @Override
    public final int getPriority() {
        return 17895000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.blockstore.internal.IBlockstoreService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.blockstore.service.START";
    }

    @Override
    public final IInterface asInterface(IBinder binder) {
        // A null binder yields null rather than a stub.
        if (binder == null) {
            return null;
        }
        // The lookup uses the same descriptor string that getServiceDescriptor returns. An
        // existing BlockstoreStub is reused, and any other result gets a new stub wrapping the
        // binder.
        IInterface existing = binder.queryLocalInterface("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
        return existing instanceof BlockstoreStub ? (BlockstoreStub) existing : new BlockstoreStub(binder);
    }

    @Override
    public final Feature[] getFeatures() {
        return InstrumentationUtils.blockStoreFeatures;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    /**
     * This and requiresGooglePlayServices both return true for every instance.
     */
    @Override
    public final boolean isConnectionRequired() {
        return true;
    }
}
