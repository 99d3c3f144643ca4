/*
 * Exposes a byte array as a Parcelable: writeToParcel opens an object header, writes the array as
 * field 2, then closes the header with the token that opening it returned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelable2 extends c5 {

   public static final Parcelable.Creator<ByteArrayParcelable2> CREATOR = new TypedParcelCreator(16);
   public final byte[] bytes;


   public ByteArrayParcelable2(byte[] bytes) {
      super(0);
      this.bytes = bytes;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      int token = ParcelWriter.beginObjectHeader(out, 20293);
      ParcelWriter.writeByteArray(out, 2, this.bytes);
      ParcelWriter.finishObjectHeader(out, token);
   }

}
