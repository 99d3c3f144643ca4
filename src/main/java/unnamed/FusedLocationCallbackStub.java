/*
 * A Binder stub that decodes incoming transactions for the fused location provider callback
 * interface and forwards them to the callback methods implemented by subclasses.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiMetadata;

public abstract class FusedLocationCallbackStub extends BinderStub implements FusedLocationCallback {
   public FusedLocationCallbackStub() {
      super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
   }

   @Override
   public final boolean dispatchTransact(int code, Parcel data) throws RemoteException {
      ApiMetadata metadata;
      // Code 1 reads a result and then metadata, and code 2 reads only metadata. Both check that
      // the parcel was fully read before calling back. Any other code returns false, which reports
      // the transaction as not handled here.
      switch (code) {
         case 1:
            FusedResultParcel result = (FusedResultParcel)ParcelHelper.readParcelable(data, FusedResultParcel.CREATOR);
            metadata = (ApiMetadata)ParcelHelper.readParcelable(data, ApiMetadata.CREATOR);
            ParcelHelper.ensureFullyRead(data);
            this.onFusedResult(result, metadata);
            return true;
         case 2:
            // The metadata is read only to move through the parcel. onCancel is called without it.
            metadata = (ApiMetadata)ParcelHelper.readParcelable(data, ApiMetadata.CREATOR);
            ParcelHelper.ensureFullyRead(data);
            this.onCancel();
            return true;
         default:
            return false;
      }
   }
}
