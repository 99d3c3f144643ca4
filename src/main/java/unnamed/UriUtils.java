/*
 * Appends the uri's string form to the base with no separator; for example, "a/" and "b" give
 * "a/b", and a null uri appends "null".
 */
package unnamed;

import android.net.Uri;

public final class UriUtils {

    public static String appendUri(String baseUrl, Uri uri) {
        return new StringBuilder(baseUrl).append(uri).toString();
    }

}
