/*
 * Rebuilds an AircraftDetailsInfo.Extra from a Parcel by reading fields in a fixed order, which
 * must match the order in which they were written. The order is two optional ints, a date, three
 * strings, an airline code, a counted list of registrations and a reference object. newArray
 * supplies typed arrays of Extra.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.util.ArrayList;

public final class ParcelCreator4 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Integer firstNumber;
      // A leading int of 0 marks a null value; any other value means the actual int follows.
      if (parcel.readInt() == 0) {
         firstNumber = null;
      } else {
         firstNumber = parcel.readInt();
      }

      Integer secondNumber;
      if (parcel.readInt() == 0) {
         secondNumber = null;
      } else {
         secondNumber = parcel.readInt();
      }

      LocalDate date = (LocalDate)parcel.readSerializable();
      String firstText = parcel.readString();
      String secondText = parcel.readString();
      String thirdText = parcel.readString();
      // The airline code is read with the Extra class's loader so its class can be resolved.
      ClassLoader loader = AircraftDetailsInfo.Extra.class.getClassLoader();
      AirlineCode airline = (AirlineCode)parcel.readParcelable(loader);
      // The count sizes the list up front; 0 leaves it empty, and a negative count makes the
      // ArrayList constructor throw.
      int count = parcel.readInt();
      ArrayList registrations = new ArrayList(count);

      // each step reads one registration into the list and advances the index
      for(int index = 0; index != count; index = p8.d(AircraftDetailsInfo.RegistrationInfo.CREATOR, parcel, registrations, index, 1)) {
      }

      ProductItem.UserFlightStatsFlightsReference reference = (ProductItem.UserFlightStatsFlightsReference)ProductItem.UserFlightStatsFlightsReference.CREATOR.createFromParcel(parcel);
      return new AircraftDetailsInfo.Extra(firstNumber, secondNumber, date, firstText, secondText, thirdText, airline, registrations, reference);
   }

   @Override
   public final Object[] newArray(int size) {
      return new AircraftDetailsInfo.Extra[size];
   }
}
