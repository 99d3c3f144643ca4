/*
 * Returns the JSON object stored under a key, adding an empty object under that key when none is
 * present, so callers can fill nested settings without checking first.
 */
package org.chromium.net;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringBuilderHelpers;

public abstract class JsonHelper {
    public static JSONObject getOrCreateJsonObject(String str, JSONObject jSONObject) {
        JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject(str);
        // optJSONObject gives null both when the key is absent and when its value is not an
        // object, so a non-object value gets overwritten by the put below.
        if (jSONObjectOptJSONObject != null) {
            return jSONObjectOptJSONObject;
        }
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject.put(str, jSONObject2);
            return jSONObject2;
        } catch (JSONException e) {
            throw new IllegalArgumentException(StringBuilderHelpers.buildTriple("Failed adding a default object for key [", str, "]"), e);
        }
    }
}
