/*
 * A Parcelable holding two strings. writeToParcel writes first and then second, and the creator
 * reads them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class StringPairParcelable implements Parcelable {
   @NotNull
   public static final Parcelable.Creator<StringPairParcelable> CREATOR = new PairCreator();
   @NotNull
   public final String first;
   @NotNull
   public final String second;

   public StringPairParcelable(@NotNull String first, @NotNull String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final int describeContents() {
      // Returns 0 because the object writes only strings and holds no special contents such as
      // file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(@NotNull Parcel dest, int flags) {
      dest.writeString(this.first);
      dest.writeString(this.second);
   }

   public static final class PairCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         // Java evaluates arguments left to right, so the first readString fills first, matching
         // the write order.
         return new StringPairParcelable(parcel.readString(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
         return new StringPairParcelable[size];
      }
   }
}
