/*
 * Route key for the crash screen. The constructor puts the TypedLabelParcel under "ArgParams" in a
 * fresh Bundle and passes it to BaseRoute with the value 1. The shared CrashScreenSingletons
 * content is kept as the key that getKey returns. Parceling delegates entirely to the params and
 * writes nothing else.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class CrashArgsKey extends BaseRoute {

    @NotNull
    public static final Parcelable.Creator<CrashArgsKey> CREATOR = new ArgsKeyCreators(22);
    public final TypedLabelParcel params;
    public final ScreenContent key;

    public CrashArgsKey(TypedLabelParcel typedLabelParcel) {
        super(1, createArgs(typedLabelParcel));
        this.params = typedLabelParcel;
        this.key = CrashScreenSingletons.content;
    }

    private static Bundle createArgs(TypedLabelParcel typedLabelParcel) {
        Bundle bundle = new Bundle();
        BundleUtil.putParcelable(bundle, "ArgParams", typedLabelParcel);
        return bundle;
    }

    @Override
    public final QuadArgFunction getKey() {
        return this.key;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        this.params.writeToParcel(parcel, i);
    }
}
