/*
 * Parcelable page parameters of type "calendar_sync" with no state of their own; PageCreator(16)
 * recreates them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class CalendarSyncParams implements PageTyped {
    @NotNull
    public static final Parcelable.Creator<CalendarSyncParams> CREATOR = new PageCreator(16);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getType() {
        return "calendar_sync";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes one fixed int, the same for every instance, since there are no fields to save.
        dest.writeInt(1);
    }
}
