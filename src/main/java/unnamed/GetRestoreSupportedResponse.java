/*
 * Play services safe-parcelable response carrying a status code and a supported flag. CREATOR
 * rebuilds it from the same field ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "GetRestoreSupportedResponseCreator")
public final class GetRestoreSupportedResponse extends AbstractSafeParcelable {
    /**
     * Reads parcels written by writeToParcel back into instances.
     */
    public static final Parcelable.Creator<GetRestoreSupportedResponse> CREATOR = new GetRestoreSupportedResponseCreator();

    /**
     * Field ids must match the ids written in writeToParcel and the constructor params, or values
     * land in the wrong field.
     */
    @SafeParcelable.Field(id = 1)
    public final int statusCode;

    @SafeParcelable.Field(id = 2)
    public final boolean supported;

    @SafeParcelable.Constructor
    public GetRestoreSupportedResponse(@SafeParcelable.Param(id = 1) int statusCode, @SafeParcelable.Param(id = 2) boolean supported) {
        this.statusCode = statusCode;
        this.supported = supported;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Opens a sized object header; finishObjectHeader fills in the size after both fields are
        // written, so readers can step past the whole object.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.statusCode);
        SafeParcelWriter.writeBoolean(parcel, 2, this.supported);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
