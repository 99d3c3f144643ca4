/*
 * Parcelable source with no fields, identified by the type string "app_icons".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class AppIconsSource implements TypedParcelable {
   @NotNull
   public static final Parcelable.Creator<AppIconsSource> CREATOR = new ParcelCreator5(15);

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String getType() {
      return "app_icons";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Its whole parcel payload is the single int 1, since the object holds no state.
      parcel.writeInt(1);
   }
}
