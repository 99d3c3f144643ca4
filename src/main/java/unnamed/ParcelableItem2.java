/*
 * Carries an item's type, two texts, an image, a position and a state as an Android Parcelable.
 * The constructor sets all fields once, getters read them, writeToParcel flattens them, and
 * CREATOR is the factory that rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ParcelableItem2 implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<ParcelableItem2> CREATOR = new ItemParcelCreator();
    public final Transfer.CommonTransfer type;
    public final String primaryText;
    public final String secondaryText;
    public final PayloadData image;
    public final int position;
    public final FlightScope state;

    public ParcelableItem2(Transfer.CommonTransfer type, String primaryText, String secondaryText,
        PayloadData image, int position, FlightScope state) {
        this.type = type;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.image = image;
        this.position = position;
        this.state = state;
    }

    public final Transfer.CommonTransfer getType() {
        return this.type;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getPrimaryText() {
        return this.primaryText;
    }

    public final FlightScope getState() {
        return this.state;
    }

    @Override
    public final int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    public final String getSecondaryText() {
        return this.secondaryText;
    }

    public final PayloadData getImage() {
        return this.image;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out in the fixed order type, primaryText, secondaryText, image, position,
        // state, and the reading side must take them in exactly that order because a Parcel
        // carries no field names.
        parcel.writeParcelable(this.type, i);
        parcel.writeString(this.primaryText);
        parcel.writeString(this.secondaryText);
        parcel.writeParcelable(this.image, i);
        parcel.writeInt(this.position);
        // The state is written as its name string, so a null state throws NullPointerException
        // here.
        parcel.writeString(this.state.name());
    }
}
