/*
 * Stateless parcelable route whose type string is "deeplink"; it has no fields, so all instances
 * are equivalent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class DeepLinkRoute implements TypedParcelable {
    @NotNull
    private static final String type = "deeplink";
    @NotNull
    public static final Parcelable.Creator<DeepLinkRoute> CREATOR = new ParcelCreator5(18);

    public DeepLinkRoute() {
    }

    /**
     * Ignores its argument and builds the same empty route as the no-argument constructor.
     */
    public DeepLinkRoute(int ignored) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getType() {
        return type;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the int 1 is written, since there is no instance state to store.
        parcel.writeInt(1);
    }
}
