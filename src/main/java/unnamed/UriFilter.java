/*
 * Parcelable pair of a Uri and an int filter type, compared by value and written in a
 * header-framed parcel layout. equals and hashCode both use uri and filterType, so equal filters
 * hash alike, and toString lists both fields. CREATOR is the creator the platform uses to read
 * instances back from a parcel.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class UriFilter extends SafeParcelableBase {
    public static final Parcelable.Creator<UriFilter> CREATOR = new IndexedParcelCreator(22);
    public final Uri uri;
    public final int filterType;

    public UriFilter(Uri uri, int filterType) {
        super(0);
        this.uri = uri;
        this.filterType = filterType;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof also rejects null, and Objects.equals treats two null uris as equal.
        if (!(obj instanceof UriFilter)) {
            return false;
        }
        UriFilter uriFilter = (UriFilter) obj;
        return Objects.equals(this.uri, uriFilter.uri) && this.filterType == uriFilter.filterType;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.uri, Integer.valueOf(this.filterType)});
    }

    @Override
    public final String toString() {
        // The builder keeps a chain of name/value holders. uri is added through add, and
        // filterType is then linked by hand as a new tail holder, so the output shows uri before
        // filterType.
        ToStringBuilder toStringHelper = new ToStringBuilder(getClass().getSimpleName(), 1);
        toStringHelper.add(this.uri, "uri");
        String filterTypeText = String.valueOf(this.filterType);
        // append an unconditional value holder at the tail of the chain
        ToStringBuilder holder = new UnconditionalHolder(0);
        ((ToStringBuilder) toStringHelper.data).next = holder;
        toStringHelper.data = holder;
        holder.data = filterTypeText;
        holder.name = "filterType";
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // 20293 is the object header id
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // Field 1 holds the uri, written with the caller's flags; field 2 gets a header of size 4
        // followed by the int filterType.
        ParcelWriter.writeParcelable(parcel, 1, this.uri, i);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.filterType);
        // Closes the block opened at start once both fields have been written.
        ParcelWriter.finishHeader(parcel, start);
    }
}
