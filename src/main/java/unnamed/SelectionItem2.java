/*
 * Parcelable item holding a title and an icon. writeToParcel writes the title first and then the
 * icon as a nested parcelable, so the SelectionItemCreator built with 1 has to read them back in
 * that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class SelectionItem2 implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<SelectionItem2> CREATOR = new SelectionItemCreator(1);
    public final String title;
    public final SelectionIcon icon;

    public SelectionItem2(String title, SelectionIcon selectionIcon) {
        this.title = title;
        this.icon = selectionIcon;
    }

    public final SelectionIcon getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        out.writeString(this.title);
        // The caller's flags are passed on to the icon's own write.
        out.writeParcelable(this.icon, i);
    }
}
