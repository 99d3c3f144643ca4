/*
 * Wraps a list of Parcelable items for writing to a Parcel. Reading them back is left to an
 * IndexedParcelCreator built with 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ParcelableItemList implements Parcelable {
   @NotNull
   public static final Parcelable.Creator<ParcelableItemList> CREATOR = new IndexedParcelCreator(5);
   public final List items;

   public ParcelableItemList(List items) {
      this.items = items;
   }

   public final List getItems() {
      return this.items;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The helper gets the parcel before any item is written and supplies the iterator. Each item
      // is then written with writeParcelable, which records the item's class so the reader can
      // rebuild it.
      Iterator iterator = FloatMixer.writeSizeAndIterate(this.items, parcel);

      while (iterator.hasNext()) {
         parcel.writeParcelable((Parcelable)iterator.next(), flags);
      }
   }
}
