/*
 * Mutable pair of a string and an int that Android can write into a Parcel and rebuild through
 * CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableNamedCount implements Parcelable {
   public static final Parcelable.Creator<ParcelableNamedCount> CREATOR = new IndexedParcelCreator(19);
   public String text;
   public int count;

   public ParcelableNamedCount(String text, int count) {
      this.text = text;
      this.count = count;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The text is written before the count, so the reading side must take them in the same
      // order.
      parcel.writeString(this.text);
      parcel.writeInt(this.count);
   }

   public ParcelableNamedCount() {
   }
}
