/*
 * Photo-screen event carrying the Uri of a flight photo to share.
 */
package unnamed;

import android.net.Uri;

public final class ShareFlightPhotoEvent implements PhotoScreenEvent {

    public final Uri uri;

    public ShareFlightPhotoEvent(Uri uri) {
        this.uri = uri;
    }

    public final Uri getUri() {
        return this.uri;
    }
}
