/*
 * A parcelable event with no fields whose type key is the fixed string "after_onboarding";
 * instances are rebuilt through a shared ParcelCreator5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class AfterOnboardingEvent implements TypedParcelable {
    @NotNull
    public static final Parcelable.Creator<AfterOnboardingEvent> CREATOR = new ParcelCreator5(13);

    @Override
    public final String getType() {
        return "after_onboarding";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        // Only the constant 1 is written, since the event has no state to store.
        destination.writeInt(1);
    }
}
