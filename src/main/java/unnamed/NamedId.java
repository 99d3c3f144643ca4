/*
 * Parcelable pairing of a name with a long id, written to a parcel as a string followed by a long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class NamedId implements IdentifiedItem {
   @NotNull
   public static final Parcelable.Creator<NamedId> CREATOR = new IdParcelCreator(17);
   public final String name;
   public final long id;

   public NamedId(String name, long id) {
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
      // Reading back must follow the same order as writing: the name string first, then the long
      // id.
      parcel.writeString(this.name);
      parcel.writeLong(this.id);
   }
}
