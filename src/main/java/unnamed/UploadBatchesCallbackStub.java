/*
 * Binder stub that receives upload batches from a remote service and hands them to a waiting
 * thread. dispatchTransaction accepts only transaction code 2: it reads an UploadBatchList from
 * the parcel and calls onUploadBatches. onUploadBatches logs the batch count, stores the list in
 * the shared AtomicReference and wakes every thread waiting on that reference's monitor.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends BinderStub implements UploadBatchesCallback {

    public final AtomicReference batchesRef;

    public final ServiceManager serviceManager;

    public UploadBatchesCallbackStub(ServiceManager serviceManager, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.batchesRef = atomicReference;
        this.serviceManager = serviceManager;
    }

    @Override
    public final void onUploadBatches(UploadBatchList batchList) {
        AtomicReference atomicReference = this.batchesRef;
        // notifyAll must be called while holding the reference's monitor, otherwise it throws
        // IllegalMonitorStateException. That is why the reference itself is locked.
        synchronized (atomicReference) {
            ServiceManager serviceManager = this.serviceManager;
            ComponentLogger logger = ((ServiceContext) serviceManager.owner).logger;

            ServiceContext.checkInitialized(logger);
            logger.verbose.log(batchList.batches.size(), "[sgtm] Got upload batches from service. count");

            // The list is set before notifyAll, so a thread that wakes on this monitor finds the
            // new value.
            atomicReference.set(batchList);
            atomicReference.notifyAll();
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        if (code != 2) {
            // Any other code returns false, so this stub does not handle the transaction.
            return false;
        }
        UploadBatchList batchList = (UploadBatchList) ParcelUtils.createTypedObject(parcel, UploadBatchList.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        onUploadBatches(batchList);
        return true;
    }
}
