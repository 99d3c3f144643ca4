/*
 * Navigation route that wraps ParcelableItems. It passes the base class the route name
 * "MediaViewerRoute" and a Bundle holding the items under the "ArgParams" key. getScreen always
 * returns the MediaViewerScreen key read from ReflectionUtil. Parceling hands the items' own
 * writeToParcel the same parcel and flags.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public final class MediaViewerRoute extends BaseParcelable
{
    @NotNull
    public static final Parcelable.Creator<MediaViewerRoute> CREATOR;
    public final ParcelableItems args;
    public final ComposeKey screen;
    
    static {
        CREATOR = (Parcelable.Creator)new KeyCreator(16);
    }
    
    public MediaViewerRoute(final ParcelableItems args) {
        super("MediaViewerRoute", createArgsBundle(args));
        this.args = args;
        this.screen = ReflectionUtil.MediaViewerScreen;
    }
    
    private static Bundle createArgsBundle(final ParcelableItems parcelableItems) {
        final Bundle bundle = new Bundle();
        BundleHelpers.putArg(bundle, "ArgParams", parcelableItems);
        return bundle;
    }
    
    @Override
    public final NavigationTarget getScreen() {
        return this.screen;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The parcel carries only what the items write, with no extra header from this class.
        this.args.writeToParcel(parcel, n);
    }
}
