/*
 * A parcelable navigation screen for changing the app language. It carries LanguageParams in an
 * argument bundle under the key "ArgParams" and keeps KeyUtil.languageKey as its destination.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class ChangeAppLanguageScreen extends BaseParcelable {
    public final LanguageParams params;
    @NotNull
    public static final Parcelable.Creator<ChangeAppLanguageScreen> CREATOR = new ScreenCreator(10);
    public final ComposeKey destination;

    public ChangeAppLanguageScreen(LanguageParams languageParams) {
        // The bundle is built before the superclass is constructed, so the params are already
        // stored under "ArgParams" when the base class receives them.
        super("change_app_language", createBundle(languageParams));
        this.params = languageParams;
        this.destination = KeyUtil.languageKey;
    }

    private static Bundle createBundle(LanguageParams languageParams) {
        Bundle bundle = new Bundle();
        ComposeRenderer.putParcelable(bundle, "ArgParams", languageParams);
        return bundle;
    }

    @Override
    public final NavigationTarget getDestination() {
        return this.destination;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the params are written, so the parcel holds exactly what LanguageParams writes; the
        // route name and destination are not written.
        this.params.writeToParcel(parcel, i);
    }
}
