/*
 * Carries a wearable listener and a version code through a field-numbered parcel layout. The
 * binder constructor turns a received IBinder into a ServiceCallback. It uses the in-process
 * object when queryLocalInterface finds one, and otherwise wraps the binder in a proxy stub.
 * writeToParcel writes the version as field 1 and the listener's binder as field 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class WearableListenerParcelable extends SafeParcelableBase {
   public static final Parcelable.Creator<WearableListenerParcelable> CREATOR = new TypedParcelCreator(3);
   public final int versionCode;
   public final ServiceCallback listener;

   public WearableListenerParcelable(int versionCode, IBinder binder) {
      super(0);
      this.versionCode = versionCode;
      ServiceCallback callback;
      // A null binder gives a null listener, which writeToParcel writes back as a null binder.
      if (binder == null) {
         callback = null;
      } else {
         // When the listener lives in this process, the local object is used directly and no proxy
         // is made.
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableListener");
         if (localInterface instanceof ServiceCallback) {
            callback = (ServiceCallback)localInterface;
         } else {
            callback = new DataHolderStub(binder, "com.google.android.gms.wearable.internal.IWearableListener", 1);
         }
      }

      this.listener = callback;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
      // Field 1 is declared with length 4, the size of the int written next.
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.versionCode);
      ParcelWriter.writeIBinder(parcel, 2, this.listener == null ? null : this.listener.asBinder());
      ParcelWriter.finishObjectHeader(parcel, headerPosition);
   }

   public WearableListenerParcelable(ListenerStub listener) {
      super(0);
      // This constructor always uses version 1.
      this.versionCode = 1;
      this.listener = listener;
   }
}
