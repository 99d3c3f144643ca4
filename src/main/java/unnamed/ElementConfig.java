/*
 * Parses one element configuration from a JSON object. It reads a required name, an optional
 * value, a path type and an optional array of path segments. Parsing happens once in the
 * constructor; the getters return the stored results.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ElementConfig {
    public final String name;
    public final String value;
    public final ArrayList pathSegments;
    public final String pathType;

    public ElementConfig(JSONObject object) throws JSONException {
        // getString throws JSONException when "name" is missing, so no instance is built without
        // one.
        String string = object.getString("name");
        this.name = string;
        // optString gives an empty string, not null, when "value" is absent.
        String optString = object.optString("value");
        this.value = optString;
        // An absent "path_type" means "absolute".
        this.pathType = object.optString("path_type", "absolute");
        ArrayList arrayList = new ArrayList();
        this.pathSegments = arrayList;
        JSONArray optJSONArray = object.optJSONArray("path");
        // A missing path array leaves pathSegments empty rather than null.
        if (optJSONArray != null) {
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                // Every array element must be a JSON object; getJSONObject throws JSONException
                // otherwise.
                arrayList.add(new PathSegment(optJSONArray.getJSONObject(i)));
            }
        }
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList getPathSegments() {
        return this.pathSegments;
    }

    public final String getPathType() {
        return this.pathType;
    }

    public final String getValue() {
        return this.value;
    }
}
