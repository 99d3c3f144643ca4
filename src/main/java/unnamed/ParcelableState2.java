/*
 * Immutable parcelable entry holding an id, an optional parent id, a title, a RecordKind and a
 * VisibilityMode, with the RecordKind exposed as its entry item. writeToParcel writes the fields
 * in declaration order and writes the two enums by name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParcelableState2 implements ParcelableEntry3 {
   @NotNull
   public static final Parcelable.Creator<ParcelableState2> CREATOR = new ParcelCreator5(5);
   public final long id;
   public final Long parentId;
   public final String title;
   public final RecordKind state;
   public final VisibilityMode mode;

   public ParcelableState2(long id, Long parentId, String title, RecordKind state, VisibilityMode mode) {
      super();
      this.id = id;
      this.parentId = parentId;
      this.title = title;
      this.state = state;
      this.mode = mode;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final long getId() {
      return this.id;
   }

   @Override
   public RecordKind getEntryItem() {
      return this.state;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeLong(this.id);
      Long parentId = this.parentId;
      // A presence flag precedes the parent id: null writes just 0, while 42 writes 1 and then the
      // long 42.
      if (parentId == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeLong(parentId);
      }

      dest.writeString(this.title);
      // state and mode must be non-null here, since name() is called on each.
      dest.writeString(this.state.name());
      dest.writeString(this.mode.name());
   }
}
