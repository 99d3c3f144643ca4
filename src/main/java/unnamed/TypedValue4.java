/*
 * Parcelable TypedItem holding one ValueType, which is the only thing writeToParcel writes. Its
 * CREATOR is a ValueParcelCreator constructed with 18, and describeContents reports no special
 * contents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class TypedValue4
implements TypedItem {
    @NotNull
    public static final Parcelable.Creator<TypedValue4> CREATOR = new ValueParcelCreator(18);
    public final ValueType type;

    public TypedValue4(ValueType valueType) {
        this.type = valueType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final ValueType getType() {
        return this.type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.type, flags);
    }
}
