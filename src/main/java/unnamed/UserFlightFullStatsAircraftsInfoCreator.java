/*
 * Rebuilds UserFlightFullStatsAircraftsInfo from a Parcel by reading fields in a fixed order:
 * three optional TopModelsInfo, one optional model info, two model lists, a boolean, two aircraft
 * lists and a final boolean. Each optional value follows an int presence marker, each list its
 * length, and booleans are stored as ints; the writer must use the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.UserFlightFullStatsAircraftsInfo.TopModelsInfo;
import unnamed.UserFlightFullStatsAircraftsInfo.UserFlightFullStatsAircraftModelInfo;
import unnamed.UserFlightFullStatsAircraftsInfo.UserStatsAircraftInfo;

public final class UserFlightFullStatsAircraftsInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // CREATOR is a static field, so Java resolves it through the null-typed expression without
        // a NullPointerException; a marker of 0 yields null and skips the read.
        TopModelsInfo topModelsInfoCreateFromParcel = (TopModelsInfo) (parcel.readInt() == 0 ? null : ((TopModelsInfo) null).CREATOR.createFromParcel(parcel));
        TopModelsInfo topModelsInfoCreateFromParcel2 = (TopModelsInfo) (parcel.readInt() == 0 ? null : ((TopModelsInfo) null).CREATOR.createFromParcel(parcel));
        TopModelsInfo topModelsInfoCreateFromParcel3 = (TopModelsInfo) (parcel.readInt() == 0 ? null : ((TopModelsInfo) null).CREATOR.createFromParcel(parcel));
        UserFlightFullStatsAircraftModelInfo userFlightFullStatsAircraftModelInfoCreateFromParcel = (UserFlightFullStatsAircraftModelInfo) (parcel.readInt() == 0 ? null : UserFlightFullStatsAircraftModelInfo.CREATOR.createFromParcel(parcel));
        // A length of 2 runs the loop twice, its index advancing only through addFromParcel's
        // return value; a negative length makes new ArrayList throw IllegalArgumentException.
        int i = parcel.readInt();
        ArrayList arrayList = new ArrayList(i);
        for (int i2 = 0; i2 != i; i2 = StringBuilderUtil.addFromParcel(UserFlightFullStatsAircraftModelInfo.CREATOR, parcel, arrayList, i2, 1)) {
        }
        int i3 = parcel.readInt();
        ArrayList arrayList2 = new ArrayList(i3);
        for (int i4 = 0; i4 != i3; i4 = StringBuilderUtil.addFromParcel(UserFlightFullStatsAircraftModelInfo.CREATOR, parcel, arrayList2, i4, 1)) {
        }
        // Any nonzero int reads as true.
        boolean z = parcel.readInt() != 0;
        int i5 = parcel.readInt();
        ArrayList arrayList3 = new ArrayList(i5);
        for (int i6 = 0; i6 != i5; i6 = StringBuilderUtil.addFromParcel(UserStatsAircraftInfo.CREATOR, parcel, arrayList3, i6, 1)) {
        }
        int i7 = parcel.readInt();
        ArrayList arrayList4 = new ArrayList(i7);
        for (int i8 = 0; i8 != i7; i8 = StringBuilderUtil.addFromParcel(UserStatsAircraftInfo.CREATOR, parcel, arrayList4, i8, 1)) {
        }
        // The last boolean is read inside the constructor call, after every other field, matching
        // its place in the parcel.
        return new UserFlightFullStatsAircraftsInfo(topModelsInfoCreateFromParcel, topModelsInfoCreateFromParcel2, topModelsInfoCreateFromParcel3, userFlightFullStatsAircraftModelInfoCreateFromParcel, arrayList, arrayList2, z, arrayList3, arrayList4, parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array of the requested size, filled with nulls.
        return new UserFlightFullStatsAircraftsInfo[size];
    }
}
