/*
 * Parcelable pair of a page model and a label. writeToParcel writes the page first and then the
 * label, so the ParcelCreator10 built with 19 has to read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class PagePayload implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<PagePayload> CREATOR = new ParcelCreator10(19);

    public final ParcelableModel2 page;
    public final String label;

    public PagePayload(ParcelableModel2 page, String label) {
        this.page = page;
        this.label = label;
    }

    public ParcelableModel2 getPage() {
        return this.page;
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The caller's flags are handed on to the nested page's own parcel writing.
        dest.writeParcelable(this.page, flags);
        dest.writeString(this.label);
    }
}
