/*
 * A Tagged2 event carrying the Uri of a picked image, readable through getUri.
 */
package unnamed;

import android.net.Uri;

public final class ImagePickedEvent implements Tagged2 {
    public final Uri uri;

    public ImagePickedEvent(final Uri uri) {
        this.uri = uri;
    }

    public final Uri getUri() {
        return this.uri;
    }
}
