/*
 * Runs success handlers when a graph response has no error and its JSON body has "success" set to
 * true. The kind chosen at construction decides what the payload is: a list of handlers for kind
 * 0, or a single handler for any other kind.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SuccessCallback implements ChangeListener {
    public final int kind;
    public final Object payload;

    public SuccessCallback(Object output, int kind) {
        this.kind = kind;
        this.payload = output;
    }

    @Override
    public final void onChange(GraphResponse response) {
        switch (this.kind) {
            case 0:
                {
                    Iterable handlers = (List) this.payload;
                    try {
                        // A response that carries an error never triggers handlers, whatever its
                        // body holds.
                        if (response.error == null) {
                            JSONObject body = response.body;
                            // getBoolean throws JSONException when the key is missing or is not a
                            // boolean; that exception is caught below, and no handler runs.
                            if (body != null && body.getBoolean("success")) {
                                // Handlers run in list order, and an empty list does nothing.
                                for (SuccessHandler onSuccess : (Iterable<SuccessHandler>) handlers) {
                                    onSuccess.onSuccess();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // a malformed response is ignored
                    }
                    return;
                }
            default:
                {
                    // Any kind other than 0, such as 1 or -1, treats the payload as one handler.
                    SuccessHandler handler = (SuccessHandler) this.payload;
                    try {
                        if (response.error == null) {
                            JSONObject body = response.body;
                            if (body != null && body.getBoolean("success")) {
                                handler.onSuccess();
                            }
                        }
                    } catch (JSONException e) {
                        // a malformed response is ignored
                    }
                    return;
                }
        }
    }
}
