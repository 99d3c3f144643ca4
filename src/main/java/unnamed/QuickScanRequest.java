/*
 * Parcelable request of type quick_scan that carries no fields of its own.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class QuickScanRequest implements TypedParcelable {
   @NotNull
   public static final Parcelable.Creator<QuickScanRequest> CREATOR = new ScanRequestCreator(2);

   @Override
   public final int describeContents() {
      return 0;
   }

   /**
    * Every instance reports the same constant tag, whatever its state.
    */
   @Override
   public final String getType() {
      return "quick_scan";
   }

   /**
    * The body is the single int 1, so the code that reads it back must consume exactly that one
    * int.
    */
   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      parcel.writeInt(1);
   }

   public QuickScanRequest() {
      super();
   }
}
