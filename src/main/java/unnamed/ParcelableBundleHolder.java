/*
 * Parcelable holding a header, an entry array, an extras Bundle and a count. They are written as
 * numbered fields 1 to 4 inside a header region that ParcelWriter opens first and closes last, and
 * CREATOR handles reading them back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleHolder extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ParcelableBundleHolder> CREATOR = new ParcelCreator(12);
   public ParcelHeader header;
   public ParcelEntry[] entries;
   public Bundle extras;
   public int count;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerStart = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeBundle(parcel, 1, this.extras);
      ParcelWriter.writeTypedArray(parcel, 2, this.entries, flags);
      int count = this.count;
      // Field 3 gets a header declaring four bytes, matching the single int written next.
      ParcelWriter.writeFieldHeader(parcel, 3, 4);
      parcel.writeInt(count);
      ParcelWriter.writeParcelable(parcel, 4, this.header, flags);
      ParcelWriter.finishHeader(parcel, headerStart);
   }

   public ParcelableBundleHolder() {
      super(0);
   }
}
