/*
 * A parcelable event with no fields of its own: getType always returns the key
 * "auto_scan_email_finish_scan", and the shared CREATOR is a PageCreator built with the argument
 * 22.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class AutoScanEmailFinishScanEvent implements PageTyped {
    @NotNull
    public static final Parcelable.Creator<AutoScanEmailFinishScanEvent> CREATOR = new PageCreator(22);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // unnamed.PageTyped
    public final String getType() {
        return "auto_scan_email_finish_scan";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes a single int, 1, whatever the flags, as the only content of the parcel.
        parcel.writeInt(1);
    }
}
