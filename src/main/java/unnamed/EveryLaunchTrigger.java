/*
 * A parcelable display trigger whose type string is every_launch. It has no fields, so writing it
 * to a parcel stores only the int 1, and both constructors build identical instances. CREATOR
 * comes from the shared TriggerParcelCreator, selected by its int argument.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class EveryLaunchTrigger implements DisplayTrigger {
    @NotNull
    public static final Parcelable.Creator<EveryLaunchTrigger> CREATOR = new TriggerParcelCreator(21);

    @Override
    public final int describeContents() {
        return 0;
    }

    @NotNull
    @Override
    public final String getType() {
        return "every_launch";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel parcel, int i) {
        parcel.writeInt(1);
    }

    public EveryLaunchTrigger() {
    }

    public EveryLaunchTrigger(int i) {
    }
}
