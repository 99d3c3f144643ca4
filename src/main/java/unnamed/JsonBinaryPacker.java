/*
 * Moves byte arrays out of nested JSON values and back. packBinary walks arrays and objects
 * recursively, copying them while replacing each byte[] with a placeholder object holding
 * _placeholder true and num, that array's index in the caller's buffers list. unpackBinary walks a
 * packed structure and swaps each placeholder for buffers[num], editing arrays and objects in
 * place. Callers must pass unpackBinary the same buffers, in the same order, that packBinary
 * filled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replaces byte arrays in JSON data with numbered placeholders and puts them back.
 */
public abstract class JsonBinaryPacker {
    public static final Logger logger = Logger.getLogger(JsonBinaryPacker.class.getName());


    /**
     * Returns null for null input and for any level where a JSONException occurs; other scalars
     * come back unchanged. Example: packing {"a":b1,"b":[b2]} with an empty list, if the keys are
     * visited a then b, yields {"a":{num 0},"b":[{num 1}]} and buffers [b1, b2].
     */
    public static Object packBinary(Object obj, ArrayList<byte[]> buffers) {
        if (obj == null) {
            return null;
        } else if (obj instanceof byte[]) {
            JSONObject placeholder = new JSONObject();

            try {
                placeholder.put("_placeholder", true);
                // num is read before the add below, so the first array gets 0; on failure nothing
                // is appended and later indexes stay aligned with their placeholders.
                placeholder.put("num", buffers.size());
            } catch (JSONException e) {
                logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                return null;
            }

            buffers.add((byte[]) obj);
            return placeholder;
        } else if (obj instanceof JSONArray) {
            JSONArray floatArray = new JSONArray();
            JSONArray array = (JSONArray) obj;
            int length = array.length();
            for (int i = 0; i < length; i++) {
                try {
                    floatArray.put(i, packBinary(array.get(i), buffers));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    return null;
                }
            }
            return floatArray;
        } else if (obj instanceof JSONObject) {
            JSONObject jsonObject = new JSONObject();
            JSONObject data = (JSONObject) obj;
            Iterator<String> it = data.keys();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    jsonObject.put(key, packBinary(data.get(key), buffers));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                    return null;
                }
            }
            return jsonObject;
        } else {
            return obj;
        }
    }


    /**
     * Unlike packBinary, this mutates and returns the given containers. A placeholder whose num is
     * missing (read as -1) or not below buffers.length becomes null; objects without a true
     * _placeholder flag are walked key by key.
     */
    public static Object unpackBinary(Object obj, byte[][] buffers) {
        if (obj instanceof JSONArray) {
            JSONArray array = (JSONArray) obj;
            int length = array.length();
            for (int i = 0; i < length; i++) {
                try {
                    array.put(i, unpackBinary(array.get(i), buffers));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    return null;
                }
            }
            return array;
        } else if (obj instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) obj;
            if (jsonObject.optBoolean("_placeholder")) {
                int num = jsonObject.optInt("num", -1);
                if (num >= 0 && num < buffers.length) {
                    return buffers[num];
                } else {
                    return null;
                }
            } else {
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    try {
                        jsonObject.put(key, unpackBinary(jsonObject.get(key), buffers));
                    } catch (JSONException e) {
                        logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                        return null;
                    }
                }
            }
        }
        return obj;
    }
}
