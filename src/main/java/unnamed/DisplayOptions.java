/*
 * Immutable Parcelable set of display settings: title, subtitle, flags, an optional count, tag and
 * priority. It has getters and a writer that flattens it into a Parcel in declaration order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class DisplayOptions implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<DisplayOptions> CREATOR = new av1(28);
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Integer count;
    public final boolean hidden;
    public final String tag;
    public final int priority;
    public final boolean visible;

    public DisplayOptions(String title, String subtitle, boolean enabled, Integer count, boolean hidden, String tag, int priority, boolean visible) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.count = count;
        this.hidden = hidden;
        this.tag = tag;
        this.priority = priority;
        this.visible = visible;
    }

    // Bits of defaultsMask select the default value for the matching optional argument
    public DisplayOptions(String title, String subtitle, boolean enabled, Integer count, boolean hidden, String tag, int priority, boolean visible, int defaultsMask) {
        // Only bits 8 through 128 are checked, so title, subtitle and enabled are always taken as
        // given. Example: defaultsMask 40 (8 | 32) gives a null count and a null tag, while
        // hidden, priority and visible keep the values passed in.
        this(title, subtitle, enabled, (defaultsMask & 8) != 0 ? null : count, (defaultsMask & 16) != 0 ? false : hidden, (defaultsMask & 32) != 0 ? null : tag, (defaultsMask & 64) != 0 ? 0 : priority, (defaultsMask & 128) != 0 ? false : visible);
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getTag() {
        return this.tag;
    }

    public final Integer getCount() {
        return this.count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final boolean getHidden() {
        return this.hidden;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int hasCount;
        // A Parcel is read back sequentially, so a reader must consume the values in exactly this
        // order and with these types.
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        // Booleans are encoded as the int 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        Integer num = this.count;
        // A null count is written as a single int 0. Otherwise the count is handed to h56.q
        // together with 1.
        if (num == null) {
            hasCount = 0;
        } else {
            hasCount = 1;
        }
        if (hasCount == 0) {
            parcel.writeInt(0);
        } else {
            h56.q(parcel, 1, num);
        }

        parcel.writeInt(this.hidden ? 1 : 0);
        parcel.writeString(this.tag);
        parcel.writeInt(this.priority);
        parcel.writeInt(this.visible ? 1 : 0);
    }
}
