/*
 * Parcelable record of five fields written as one headed object with field ids 1 to 5; reading is
 * left to CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelData2 extends c5 {

   public static final Parcelable.Creator<ParcelData2> CREATOR = new ParcelCodec(2);
   public final int version;
   public final String label;
   public final long timestamp;
   public final int count;
   public final boolean enabled;

   public ParcelData2(int version, int count, long timestamp, String label, boolean enabled) {
      super(0);
      this.version = version;
      this.label = label;
      this.timestamp = timestamp;
      this.count = count;
      this.enabled = enabled;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The start position returned here must be passed to finishObjectHeader after the last
      // field.
      int start = ParcelWriter.beginObjectHeader(parcel, 20293);
      // Each primitive is preceded by a header with its id and byte size, 4 for an int and 8 for a
      // long.
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.version);
      ParcelWriter.writeString(parcel, 2, this.label);
      ParcelWriter.writeHeader(parcel, 3, 8);
      parcel.writeLong(this.timestamp);
      ParcelWriter.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.count);
      ParcelWriter.writeHeader(parcel, 5, 4);
      // The boolean is written as an int, 1 for true and 0 for false.
      parcel.writeInt(this.enabled ? 1 : 0);
      ParcelWriter.finishObjectHeader(parcel, start);
   }
}
