/*
 * Parcelable wrapper around a list of data item filters. Equality and hashing depend only on that
 * list. writeToParcel stores the list as field 1 inside a safe-parcel object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DataItemFilters extends AbstractSafeParcelable {
   public static final Parcelable.Creator<DataItemFilters> CREATOR = new ParcelCreatorFactoryL(25);
   public final List dataItemFilters;

   public DataItemFilters(ArrayList dataItemFilters) {
      super();
      this.dataItemFilters = dataItemFilters;
   }

   /**
    * Objects.equals tolerates a null list on either side and otherwise uses the list's own equals.
    */
   public final boolean equals(Object other) {
      if (!(other instanceof DataItemFilters)) {
         return false;
      } else {
         DataItemFilters filters = (DataItemFilters)other;
         return Objects.equals(this.dataItemFilters, filters.dataItemFilters);
      }
   }

   public final int hashCode() {
      Object[] values = new Object[]{this.dataItemFilters};
      // Hashing a one-element array lets a null list produce a hash without throwing.
      return Objects.hash(values);
   }

   public final String toString() {
      StringHelper helper = new StringHelper(this.getClass().getSimpleName(), 1);
      helper.add(this.dataItemFilters, "dataItemFilters");
      return helper.toString();
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned header position must be handed to finishObjectHeader once every field has
      // been written.
      int header = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeList(parcel, 1, this.dataItemFilters);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
