/*
 * Holds a byte array with start and end ints, and writes them to an Android Parcel as three
 * numbered fields framed by an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteRangeParcel extends SafeParcelableBase {
   public static final Parcelable.Creator<ByteRangeParcel> CREATOR = new TypedParcelCreator(6);
   public final int start;
   public final int end;
   public final byte[] data;

   public ByteRangeParcel(byte[] data, int start, int end) {
      super(0);
      this.start = start;
      this.end = end;
      this.data = data;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned here must be passed to finishObjectHeader after the last field, so
      // every field write has to stay between these two calls.
      int header = ParcelWriter.beginObjectHeader(parcel, 20293);
      // Field 1 is start and field 2 is end; each int is announced with a header of size 4.
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.start);
      ParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.end);
      ParcelWriter.writeByteArray(parcel, 3, this.data);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
