/*
 * Receives either a JSONObject on success or a FacebookException on failure.
 */
package unnamed;

import com.facebook.FacebookException;

import org.json.JSONObject;

public interface FacebookJsonCallback {
   void onSuccess(JSONObject json);

   void onError(FacebookException exception);
}
