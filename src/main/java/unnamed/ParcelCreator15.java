/*
 * Rebuilds FlightDetailsInfo.AirlineDetailsInfo from a Parcel in a fixed order: the socials
 * parcelable, a string, then two lists each preceded by its size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelCreator15 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This class's loader is used both for readParcelable and for each list element read.
        Class cls = FlightDetailsInfo.AirlineDetailsInfo.class;
        FlightDetailsAirlineSocialsInfo flightDetailsAirlineSocialsInfo = (FlightDetailsAirlineSocialsInfo) parcel.readParcelable(cls.getClassLoader());
        String readString = parcel.readString();
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        int i = 0;
        // readElement returns the next index, so the loop stops once the index reaches the size
        // read just before; a size of 2 reads two elements.
        for (int i2 = 0; i2 != readInt; i2 = ParcelListReader.readElement(cls, parcel, arrayList, i2, 1)) {
        }
        int readInt2 = parcel.readInt();
        ArrayList arrayList2 = new ArrayList(readInt2);
        // The second list uses i, which is still 0 because the first loop counted with i2.
        while (i != readInt2) {
            i = ParcelListReader.readElement(cls, parcel, arrayList2, i, 1);
        }
        return new FlightDetailsInfo.AirlineDetailsInfo(flightDetailsAirlineSocialsInfo, readString, arrayList, arrayList2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlightDetailsInfo.AirlineDetailsInfo[size];
    }
}
