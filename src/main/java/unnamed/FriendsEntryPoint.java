/*
 * Parcelable enum of the points from which the friends feature is entered, each carrying a fixed
 * analytics name string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public enum FriendsEntryPoint implements Parcelable {
   ManageFriends("manage_friends"),
   FriendsFlightsEmpty("friends_flights_empty"),
   FriendsFlightsChip("friends_flights_chip");

   @NotNull
   public static final Parcelable.Creator<FriendsEntryPoint> CREATOR = new EntryPointParcelCreator(0);
   public final String analyticsName;

   private FriendsEntryPoint(String analyticsName) {
      this.analyticsName = analyticsName;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int i) {
      // This writes the constant's name() rather than analyticsName, so renaming a constant
      // changes what goes into the parcel.
      parcel.writeString(this.name());
   }
}
