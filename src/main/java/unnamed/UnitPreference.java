/*
 * Parcelable pair of a units option and a visibility owner. writeToParcel stores the names of both
 * enum values as strings, units first and owner second, and the shared creator has to read them
 * back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class UnitPreference implements Parcelable {
   @NotNull
   public static final Parcelable.Creator<UnitPreference> CREATOR = new ParcelableCreatorFactory(18);
   public final UnitsOption units;
   public final VisibilityMode owner;

   public UnitPreference(UnitsOption units, VisibilityMode owner) {
      this.units = units;
      this.owner = owner;
   }

   /**
    * Owner defaults to VisibilityMode.Mine.
    */
   public UnitPreference(UnitsOption units) {
      this(units, VisibilityMode.Mine);
   }

   public final UnitsOption getUnits() {
      return this.units;
   }

   public final VisibilityMode getOwner() {
      return this.owner;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // name() is called on each field, so both fields must be non-null when the object is
      // written.
      out.writeString(this.units.name());
      out.writeString(this.owner.name());
   }
}
