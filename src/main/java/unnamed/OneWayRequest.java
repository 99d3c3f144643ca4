/*
 * Request that reports itself as one-way. It completes with null only when the response bundle has
 * ack set to true. A missing or false ack fails it with an invalid-response exception.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzt;

public final class OneWayRequest extends BaseRequest {

    public OneWayRequest(int what, int arg1, Bundle data) {
        super(what, arg1, data);
    }

    @Override
    public final boolean isOneWay() {

        return true;
    }

    @Override
    public final void onResponse(Bundle data) {

        boolean isAck = data.getBoolean("ack", false);

        if (isAck) {

            complete(null);
        } else {

            zzt exception = new zzt("Invalid response to one way request", null, 0);

            fail(exception);
        }
    }
}
