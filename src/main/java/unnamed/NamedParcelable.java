/*
 * Carries a name and an icon payload across Android Parcels. writeToParcel writes the name and
 * then the icon, and CREATOR, a ParcelableCreator2 built with 10, is the Parcelable.Creator used
 * to read instances back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class NamedParcelable implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<NamedParcelable> CREATOR = new ParcelableCreator2(10);
    public final PayloadData icon;
    public final String name;

    public NamedParcelable(PayloadData icon, String name) {
        this.name = name;
        this.icon = icon;
    }

    public final PayloadData getIcon() {
        return this.icon;
    }

    @Override
    public final int describeContents() {
        // Returning 0 reports that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeParcelable(this.icon, i);
    }
}
