/*
 * Parcelable value that pairs an int id with an AppTheme and is written in the SafeParcelable
 * field-header layout. Instances are read back through the shared ParcelableCreator built with 25.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ThemeInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ThemeInfo> CREATOR = new ParcelableCreator(25);
    public final int id;
    public final AppTheme appTheme;

    public ThemeInfo(int id, AppTheme appTheme) {
        super();
        this.id = id;
        this.appTheme = appTheme;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Returns the header's start position, which finishObjectHeader needs to fill in the total
        // length, so the two calls must enclose all field writes.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The field 2 header announces a 4-byte payload, which matches the single writeInt that
        // follows.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.id);
        // Field 3 holds the nested Parcelable, written with the same flags.
        ParcelWriter.writeParcelable(parcel, 3, this.appTheme, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
