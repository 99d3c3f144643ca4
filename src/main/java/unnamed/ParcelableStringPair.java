/*
 * Parcelable pair of two strings, primary and secondary, with CREATOR supplied by ParcelCreator9
 * built with 28.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParcelableStringPair implements Parcelable {
   @NotNull
   public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelCreator9(28);
   public final String primary;
   public final String secondary;

   public ParcelableStringPair(String primary, String secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   public final String getPrimary() {
      return this.primary;
   }

   public final String getSecondary() {
      return this.secondary;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // primary is written before secondary. Parcel reads must follow the same order, or the two
      // strings come back swapped.
      parcel.writeString(this.primary);
      parcel.writeString(this.secondary);
   }
}
