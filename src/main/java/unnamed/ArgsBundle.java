/*
 * Route that carries one UnitPreference. The constructor packs it into a Bundle under the key
 * "ArgParams" for the base route and also keeps it as a field; parceling writes only the
 * preference itself.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArgsBundle extends BaseRoute {
    @NotNull
    public static final Parcelable.Creator<ArgsBundle> CREATOR = new ParcelableCreator2(17);
    public final UnitPreference preference;
    public final QuadArgFunction scope = Scopes.DEFAULT;

    private static Bundle buildBundle(UnitPreference preference) {
        Bundle bundle = new Bundle();
        ComposeRenderer.putParcelable(bundle, "ArgParams", preference);
        Unit unit = Unit.INSTANCE;
        return bundle;
    }

    public ArgsBundle(UnitPreference preference) {
        // The bundle must exist before super runs, so a static helper builds it from the argument
        // rather than from the field, which is not yet set.
        super(1, buildBundle(preference));
        this.preference = preference;
    }

    @Override
    public final ArgsScope getScope() {
        return this.scope;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the preference reaches the parcel, so the bundle and scope are not written here.
        this.preference.writeToParcel(dest, flags);
    }
}
