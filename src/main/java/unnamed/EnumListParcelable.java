/*
 * Parcelable wrapper around a list that writes its items by name after the list and parcel are
 * handed to FloatMixer.writeListSize. CREATOR is a ParcelCreator10 built with 29.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class EnumListParcelable implements ParcelableEnumList {
   @NotNull
   public static final Parcelable.Creator<EnumListParcelable> CREATOR = new ParcelCreator10(29);
   public final List items;

   public EnumListParcelable(List items) {
      super();
      this.items = items;
   }

   public final List getItems() {
      return this.items;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Iterator iterator = FloatMixer.writeListSize(this.items, parcel);

      while(iterator.hasNext()) {
         SourceObject item = (SourceObject)iterator.next();
         // Each item must be a SourceObject; only its name() string is written, so the parcel
         // holds names rather than the objects themselves.
         parcel.writeString(item.name());
      }

   }
}
