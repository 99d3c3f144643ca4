/*
 * Parcelable enum of branding modes, each tied to a fixed URN string. Parceling writes that
 * string, and reading maps it back through fromValue; toString gives a readable label instead of
 * the URN.
 */
package im.crisp.client.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum BrandingMode implements Parcelable {
    CUSTOMIZATION("urn:crisp.im:customization:0"),
    DEBRANDING("urn:crisp.im:debranding:0");

    public static final Creator<BrandingMode> CREATOR = new Creator<BrandingMode>() {
        @Override
        public BrandingMode createFromParcel(Parcel in) {
            // readString may return null, and an unknown or null string matches no constant, so
            // this yields null rather than throwing.
            return BrandingMode.fromValue(in.readString());
        }

        @Override
        public BrandingMode[] newArray(int size) {
            return new BrandingMode[size];
        }
    };

    private final String value;

    BrandingMode(@NonNull final String value) {
        this.value = value;
    }

    @Nullable
    public static BrandingMode fromValue(@NonNull String value) {
        BrandingMode result = null;
        for (BrandingMode brandingMode : BrandingMode.values()) {
            if (brandingMode.getValue().equals(value)) {
                result = brandingMode;
                break;
            }
        }

        return result;
    }

    @NonNull
    public final String getValue() {
        return value;
    }

    @Override
    @NonNull
    public String toString() {
        switch (this) {
            case DEBRANDING:
                return "De-branding";

            case CUSTOMIZATION:
                return "Customization";

            // Reached only by a constant that has no case above, which then prints its URN.
            default:
                return getValue();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(value);
    }

}
