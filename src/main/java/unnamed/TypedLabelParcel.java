/*
 * Parcelable carrying a label text and its LabelLevel. writeToParcel writes the text first and
 * then the level as its enum name, so a reader must take them in that order and map the name back
 * to a LabelLevel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class TypedLabelParcel implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<TypedLabelParcel> CREATOR;
    public final String text;
    public final LabelLevel level;

    static {
        CREATOR = new IndexedParcelableCreator(23);
    }

    public TypedLabelParcel(String text, LabelLevel level) {
        this.text = text;
        this.level = level;
    }

    public final LabelLevel getLevel() {
        return this.level;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.text);
        // name() requires a non-null level.
        parcel.writeString(this.level.name());
    }
}
