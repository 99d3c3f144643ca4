/*
 * Parcelable pair of a StatsPeriod payload and a boolean flag, with getters for both and a fixed
 * CREATOR used to rebuild instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParcelableState implements Parcelable {
   @NotNull
   public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator(3);
   public final StatsPeriod payload;
   public final boolean enabled;

   public ParcelableState(StatsPeriod payload, boolean enabled) {
      this.payload = payload;
      this.enabled = enabled;
   }

   public final StatsPeriod getPayload() {
      return this.payload;
   }

   public final boolean getEnabled() {
      return this.enabled;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel out, int flags) {
      out.writeParcelable(this.payload, flags);
      // The flag is written as an int, 1 for true and 0 for false, after the payload, so a reader
      // must read the parcelable before the int.
      out.writeInt(this.enabled ? 1 : 0);
   }
}
