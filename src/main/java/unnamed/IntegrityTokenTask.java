/*
 * Runs one Play Integrity token request on the connected integrity service. execute() builds a
 * request bundle from the nonce and cloud project number, writes it together with a callback
 * binder into a Parcel, and sends it as a one-way transaction. The callback, not this method, is
 * handed the task source for the reply. A RemoteException is logged and set on the task source as
 * an IntegrityServiceException with code -100. onError maps the library's internal af exception to
 * code -9 before passing it to the base class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.play.core.integrity.IntegrityServiceException;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityTokenTask extends CompletingRunnable {
    public final IntegrityClient client;
    public final byte[] nonce;
    public final Long cloudProjectNumber;
    public final TaskSource2 taskCompletionSource;
    public final IntegrityTokenRequest request;

    public IntegrityTokenTask(IntegrityClient integrityClient, TaskSource2 taskSource2, byte[] byArray, Long l, TaskSource2 taskSource22, IntegrityTokenRequest integrityTokenRequest) {
        super(taskSource2);
        this.client = integrityClient;
        this.nonce = byArray;
        this.cloudProjectNumber = l;
        this.taskCompletionSource = taskSource22;
        this.request = integrityTokenRequest;
    }

    @Override
    public final void onError(Exception exception) {
        if (exception instanceof com.google.android.play.integrity.internal.af) {
            super.onError(new IntegrityServiceException(-9, exception));
            return;
        }
        super.onError(exception);
    }

    @Override
    public final void execute() {
        TaskSource2 source = this.taskCompletionSource;
        IntegrityClient client = this.client;
        try {
            IntegrityService service = client.connection.service;
            Bundle bundle = IntegrityClient.buildRequestBundle(client, this.nonce, this.cloudProjectNumber);
            IntegrityTokenCallback callback = new IntegrityTokenCallback(client, source);
            IntegrityServiceProxy proxy = (IntegrityServiceProxy)service;
            Parcel parcel = Parcel.obtain();
            // The interface token must match the descriptor the service checks before it reads the
            // arguments.
            parcel.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IIntegrityService");
            int n = ModuleConstants.VALUE;
            // A 1 marks that a non-null Bundle follows, the usual Binder convention for parcelable
            // arguments.
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(callback);
            // Transaction code 2 selects the service method on the remote side.
            int n2 = 2;
            // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and no reply
            // parcel is passed.
            int n3 = 1;
            try {
                proxy.remote.transact(n2, parcel, null, n3);
            }
            finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            return;
        }
        catch (RemoteException remoteException) {
            PlayCoreLogger logger = client.logger;
            Object[] objectArray = new Object[]{this.request};
            // Level 6 is Log.ERROR, so the message is written only when the PlayCore tag allows
            // that level.
            if (Log.isLoggable("PlayCore", 6)) {
                PlayCoreLogger.log(logger.tag, "requestIntegrityToken(%s)", objectArray);
            } else {
                logger.getClass();
            }
            source.trySetException(new IntegrityServiceException(-100, remoteException));
            return;
        }
    }
}
