/*
 * Base for one request/response exchange carrying an id, a message code and a payload. Subclasses
 * send it and report whether it is one-way. complete and fail settle the shared completionSource
 * with a result or an exception, and toString gives a one-line summary.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

public abstract class MessengerRequest {

    /**
     * The only outlet for the outcome; complete and fail both write to it.
     */
    public final CompletionSource completionSource = new CompletionSource<>();

    public final int requestId;

    public final int what;

    public final Bundle payload;

    public MessengerRequest(int requestId, int what, Bundle payload) {
        this.requestId = requestId;
        this.what = what;
        this.payload = payload;
    }

    public abstract void send(Bundle bundle);

    public abstract boolean isOneWay();

    public final void complete(Bundle responseData) {
        // Level 3 is Log.DEBUG, so this branch runs only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String valueOf = String.valueOf(this);
            String valueOf2 = String.valueOf(responseData);
            new StringBuilder(valueOf.length() + 16 + valueOf2.length());
        }
        this.completionSource.setResult(responseData);
    }

    public final void fail(RequestException exception) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String valueOf = String.valueOf(this);
            String valueOf2 = exception.toString();
            new StringBuilder(valueOf.length() + 14 + valueOf2.length());
        }
        this.completionSource.setException(exception);
    }

    @Override
    public final String toString() {
        int what = this.what;
        int whatLength = String.valueOf(what).length();
        int requestId = this.requestId;
        int requestIdLength = String.valueOf(requestId).length();
        boolean isOneWay = isOneWay();
        // 19 covers "Request { what=" plus " id=", 8 covers " oneWay=", and the +1 covers "}". For
        // what=2, id=15 and oneWay=false this gives 1+19+2+8+5+1 = 36, exactly the string length.
        int capacity = whatLength + 19 + requestIdLength + 8 + String.valueOf(isOneWay).length();
        return new StringBuilder(capacity + 1).append("Request { what=").append(what).append(" id=").append(requestId).append(" oneWay=").append(isOneWay).append("}").toString();
    }
}
