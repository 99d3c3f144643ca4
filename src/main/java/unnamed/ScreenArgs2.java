/*
 * Parcelable screen arguments. The constructor puts the ScreenParams into a Bundle under
 * ArgParams, hands that Bundle to BaseScreen with 1, and keeps the params in a field. The
 * destination is always TypeNames.ARGS_DESTINATION. writeToParcel writes only the params, and
 * describeContents reports 0.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ScreenArgs2 extends BaseScreen {

    @NotNull
    public static final Parcelable.Creator<ScreenArgs2> CREATOR = new ArgsCreator(7);

    public final ScreenParams params;

    public final ComposeKey destination;

    public ScreenArgs2(ScreenParams screenParams) {
        super(1, argsBundle(screenParams));
        Unit unit = Unit.INSTANCE;
        this.params = screenParams;
        this.destination = TypeNames.ARGS_DESTINATION;
    }

    /**
     * Builds a new Bundle on each call, holding only the params under the ArgParams key.
     */
    private static Bundle argsBundle(ScreenParams screenParams) {
        Bundle bundle = new Bundle();
        BundleUtils.putArg(bundle, "ArgParams", screenParams);
        return bundle;
    }

    @Override
    public final Destination getDestination() {
        return this.destination;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        this.params.writeToParcel(dest, flags);
    }
}
