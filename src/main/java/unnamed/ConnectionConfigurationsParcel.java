/*
 * Wraps a version code and an array of ConnectionConfiguration objects so they can be written to
 * an Android Parcel in the SafeParcel layout, with CREATOR used to read them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.ConnectionConfiguration;

public final class ConnectionConfigurationsParcel extends c5 {
    public static final Parcelable.Creator<ConnectionConfigurationsParcel> CREATOR = new IndexedParcelCreator(11);
    public final int versionCode;
    public final ConnectionConfiguration[] configurations;

    public ConnectionConfigurationsParcel(int versionCode, ConnectionConfiguration[] configurations) {
        super(0);
        this.versionCode = versionCode;
        this.configurations = configurations;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start offset returned here must reach finishObjectHeader, which fills in the
        // object's total length after the fields.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The field 2 header is written just before the raw int, so a reader finds versionCode
        // under id 2.
        SafeParcelWriter.V(parcel, 2, 4);
        parcel.writeInt(this.versionCode);
        SafeParcelWriter.writeTypedArray(parcel, 3, this.configurations, i);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
