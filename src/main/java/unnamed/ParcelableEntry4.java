/*
 * Parcelable entry pairing a name with a long id. CREATOR is the IndexedParcelCreator built with
 * 18.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParcelableEntry4 implements NamedEntry {
   @NotNull
   public static final Parcelable.Creator<ParcelableEntry4> CREATOR = new IndexedParcelCreator(18);
   public final String name;
   public final long id;

   public ParcelableEntry4(String name, long id) {
      this.name = name;
      this.id = id;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public final long getId() {
      return this.id;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The name is written before the id, and the creator has to read them back in that same
      // order.
      parcel.writeString(this.name);
      parcel.writeLong(this.id);
   }
}
