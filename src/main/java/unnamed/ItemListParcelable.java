/*
 * Parcelable value that holds a list of items and an int of flags. Equality and hashing cover both
 * fields, and writeToParcel emits them in the safe-parcel object layout; reading back goes through
 * the shared ParcelCodec creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ItemListParcelable extends SafeParcelBase {
   @NonNull
   public static final Parcelable.Creator<ItemListParcelable> CREATOR = new ParcelCodec(28);
   public final List items;
   public final int flags;

   public ItemListParcelable(int flags, ArrayList items) {
      super(0);
      this.items = items;
      this.flags = flags;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ItemListParcelable)) {
         return false;
      } else {
         ItemListParcelable that = (ItemListParcelable)other;
         // Lists compare through CommonUtils.areEqual, and flags compare by value; both must
         // match.
         return CommonUtils.areEqual(this.items, that.items) && this.flags == that.flags;
      }
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[]{this.items, Integer.valueOf(this.flags)};
      return Arrays.hashCode(values);
   }

   @Override
   public final void writeToParcel(Parcel out, int parcelFlags) {
      ParcelGuard.check(out);
      // The returned position must reach finishObjectHeader after all fields are written, so that
      // the header can be completed.
      int headerPosition = RouteRequestData.beginObjectHeader(out, 20293);
      // Field 1 is the item list.
      RouteRequestData.writeList(out, 1, this.items);
      // Field 2 gets a header that declares 4 bytes, followed directly by the int flags.
      RouteRequestData.writeHeader(out, 2, 4);
      out.writeInt(this.flags);
      RouteRequestData.finishObjectHeader(out, headerPosition);
   }
}
