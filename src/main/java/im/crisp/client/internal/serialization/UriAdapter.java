/*
 * Converts an Android Uri to and from a JSON string. deserialize parses the string, and serialize
 * writes the Uri's string form back out.
 */
package im.crisp.client.internal.serialization;

import android.net.Uri;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class UriAdapter implements JsonSerializer<Uri>, JsonDeserializer<Uri> {

    @Override
    public Uri deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Uri.parse does no validation, so any string yields a Uri. A non-primitive element fails
        // in getAsString instead.
        return Uri.parse(json.getAsString());
    }

    @Override
    public JsonElement serialize(Uri src, Type typeOfSrc, JsonSerializationContext context) {
        // toString gives back the encoded form that Uri.parse accepts, so a value round-trips.
        return  new JsonPrimitive(src.toString());
    }
}
