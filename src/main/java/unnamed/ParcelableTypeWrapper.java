/*
 * Parcelable wrapper around a TypeHandle. Its parcel form is just the nested handle, and the
 * shared CREATOR is a KeyCreator built with 17.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParcelableTypeWrapper implements TypedParcelable {
    @NotNull
    public static final Parcelable.Creator<ParcelableTypeWrapper> CREATOR = new KeyCreator(17);
    public final TypeHandle type;

    public ParcelableTypeWrapper(TypeHandle type) {
        this.type = type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final TypeHandle getType() {
        return this.type;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The caller's flags are passed through to the nested write, so the handle is written
        // under the same parcel flags.
        out.writeParcelable(this.type, flags);
    }
}
