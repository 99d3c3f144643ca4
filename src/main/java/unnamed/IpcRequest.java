/*
 * Base for one request carrying an id, a message code and a Bundle, whose outcome is settled
 * through a TaskSource2. Subclasses decide whether the request is one-way and how a response
 * bundle is handled. complete turns a bundle into the task's result and fail turns a zzt error
 * into its exception.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzt;

public abstract class IpcRequest {
    /**
     * complete sets its result and fail sets its exception.
     */
    public final TaskSource2 completer = new TaskSource2();
    public final int id;
    public final int what;
    public final Bundle data;

    public IpcRequest(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    public abstract boolean isOneWay();

    public abstract void handleResponse(Bundle bundle);

    public final void complete(Bundle bundle) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            // Debug message is sized but never logged
            String description = toString();
            String detail = String.valueOf(bundle);
            int prefixLength = description.length() + 16;
            int length = detail.length();
            StringBuilder builder = new StringBuilder(prefixLength + length);
        }
        // The bundle becomes the task's result whether or not debug logging is enabled.
        completer.setResult(bundle);
    }

    public final void fail(zzt error) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String description = toString();
            String detail = error.toString();
            int prefixLength = description.length() + 14;
            int length = detail.length();
            StringBuilder builder = new StringBuilder(prefixLength + length);
        }
        // The error becomes the task's exception regardless of the logging branch above.
        completer.setException(error);
    }

    @Override
    public final String toString() {
        int what = this.what;
        int whatLength = String.valueOf(what).length();
        int id = this.id;
        int idLength = String.valueOf(id).length();
        boolean oneWay = isOneWay();
        // Capacity counts the fixed text: "Request { what=" is 15 chars and " id=" 4, giving 19,
        // then " oneWay=" adds 8 and the +1 covers the closing brace. For example, what=2, id=17,
        // oneWay=false gives 1+19+2+8+5+1 = 36, the exact length.
        int capacity = whatLength + 19 + idLength + 8 + String.valueOf(oneWay).length();
        StringBuilder builder = new StringBuilder(capacity + 1);
        builder.append("Request { what=").append(what).append(" id=").append(id).append(" oneWay=").append(oneWay).append("}");
        return builder.toString();
    }
}
