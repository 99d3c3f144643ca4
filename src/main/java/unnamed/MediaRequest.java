/*
 * DataRequest that also exposes a target URI, a header map and body bytes.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface MediaRequest extends DataRequest {
    Map getHeaders();

    byte[] getData();

    Uri getUri();
}
