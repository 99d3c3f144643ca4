/*
 * Parcelable creator for the singleton ProviderGroupFive. Reading from a parcel always yields the
 * shared INSTANCE, and newArray allocates a typed array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UnitParcelCreator implements Parcelable.Creator<UserCalendarInfo.ProviderGroup.ProviderGroupFive> {
    @Override // android.os.Parcelable.Creator
    public final UserCalendarInfo.ProviderGroup.ProviderGroupFive createFromParcel(Parcel parcel) {
        // The int is consumed only to advance the parcel; its value is ignored because every
        // parcel maps to the same instance.
        parcel.readInt();
        return UserCalendarInfo.ProviderGroup.ProviderGroupFive.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final UserCalendarInfo.ProviderGroup.ProviderGroupFive[] newArray(int i) {
        return new UserCalendarInfo.ProviderGroup.ProviderGroupFive[i];
    }
}
