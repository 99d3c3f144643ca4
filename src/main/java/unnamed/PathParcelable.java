/*
 * Parcelable holder of a single path string; writing stores that string, and reading is done by
 * the KeyCreator in CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class PathParcelable implements PathSource {
   @NotNull
   public static final Parcelable.Creator<PathParcelable> CREATOR = new KeyCreator(22);
   @NotNull
   public final String path;

   public PathParcelable(@NotNull String path) {
      super();
      this.path = path;
   }

   @Override
   public final int describeContents() {
      // No file descriptors are written, so the flags are 0.
      return 0;
   }

   @Override
   @NotNull
   public String getPath() {
      return this.path;
   }

   @Override
   public final void writeToParcel(@NotNull Parcel parcel, int flags) {
      // Only the path is written, so the creator must read exactly one string back.
      parcel.writeString(this.path);
   }
}
