/*
 * Parcelable record of a label, a source kind, an optional range and a re-import policy. The
 * static CREATOR rebuilds instances, and writeToParcel fixes the field order that any reading side
 * has to follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParcelableItem implements ParcelableEntry {
    @NotNull
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelableItemCreator();
    public final String label;
    public final NamedItem.SourceConfig kind;
    public final RangeInfo source;
    public final ReImportPolicy mode;

    public ParcelableItem(String label, NamedItem.SourceConfig kind, RangeInfo source, ReImportPolicy mode) {
        this.label = label;
        this.kind = kind;
        this.source = source;
        this.mode = mode;
    }

    public final RangeInfo getSource() {
        return source;
    }

    public final NamedItem.SourceConfig getKind() {
        return kind;
    }

    public final ReImportPolicy getMode() {
        return mode;
    }

    public final String getLabel() {
        return label;
    }

    /**
     * No special contents such as file descriptors are flagged.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order: label, kind name, presence flag, source, mode name.
        // Because both enums are written by name(), kind and mode must be non-null.
        dest.writeString(label);
        dest.writeString(kind.name());
        RangeInfo source = this.source;
        // A null source writes only 0; otherwise 1 is written, followed by the source's own
        // fields.
        if (source == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            source.writeToParcel(dest, flags);
        }
        dest.writeString(mode.name());
    }
}
