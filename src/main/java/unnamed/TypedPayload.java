/*
 * Wraps a TypedParcelable with a string tag for parceling. writeToParcel writes the payload first
 * and then the tag, so the CREATOR must read them back in that order. describeContents reports no
 * special contents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class TypedPayload implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<TypedPayload> CREATOR = new ParcelCreator3(25);
    public final TypedParcelable payload;
    public final String tag;

    public TypedPayload(TypedParcelable parcelable, String str) {
        this.payload = parcelable;
        this.tag = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        TypedParcelable parcelable = this.payload;
        parcel.writeParcelable(parcelable, i);
        parcel.writeString(this.tag);
    }
}
