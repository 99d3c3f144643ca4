/*
 * Parcelable that wraps one long timestamp. writeToParcel writes only that long, and instances are
 * read back through CREATOR, a MultiParcelCreator built with 4. describeContents returns 0 because
 * no file descriptors are written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

// Timestamp parcelable
public final class TimestampParcelable implements Parcelable {
   @NotNull
   public static final Parcelable.Creator<TimestampParcelable> CREATOR = new MultiParcelCreator(4);
   public final long timestamp;
   public TimestampParcelable(long timestamp) {
      this.timestamp = timestamp;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(this.timestamp);
   }
}
