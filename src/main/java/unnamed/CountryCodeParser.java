/*
 * Pulls the countryCode string out of a JSON object given as text.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryCodeParser {
    public final String countryCode;

    public CountryCodeParser(String json) throws JSONException {
        super();
        JSONObject jsonObject = new JSONObject(json);
        // A missing key gives the empty string from optString rather than null, while malformed
        // JSON throws JSONException out of the constructor.
        this.countryCode = jsonObject.optString("countryCode");
    }
}
