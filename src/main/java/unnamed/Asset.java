/*
 * Wraps one integer asset id as an immutable Parcelable value. Equality, hashing and the text form
 * all depend on that id alone, and writeToParcel writes only that one int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class Asset extends AssetBase implements Parcelable {
   @NotNull
   public static final Parcelable.Creator<Asset> CREATOR = new ParcelCreator7(23);
   public final int assetId;

   public Asset(int assetId) {
      this.assetId = assetId;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Asset)) {
         return false;
      } else {
         Asset asset = (Asset)other;
         // Two assets with the same id are equal even when they are different objects, which
         // matches hashCode below.
         return this.assetId == asset.assetId;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.assetId);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Asset(assetId=");
      builder.append(this.assetId);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.assetId);
   }
}
