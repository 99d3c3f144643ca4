/*
 * Looper-bound handler that dispatches on message.what. Code 2 passes Status.h to W on the
 * BasePendingResult held in message.obj, code 1 unpacks a Pair, and any other code is logged
 * together with a new Exception.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Looper handler for result notifications of pending results
 */
public final class ResultHandler extends LooperHandler {
    public ResultHandler(Looper looper, int i) {
        super(looper, i);
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            if (i != 2) {
                // The StringBuilder is sized for the 34-character prefix plus the digits of the
                // code, so appending never needs to grow it.
                int length = String.valueOf(i).length();
                io.sentry.android.core.w0.o("BasePendingResult",
                        StringFormatting.appendIntAndString(
                                i, "Don't know how to handle message: ",
                                new StringBuilder(length + 34)),
                        new Exception());
                return;
            }
            ((BasePendingResult) message.obj).W(Status.h);
            return;
        }
        Pair pair = (Pair) message.obj;
        StringBuilderHelpers.requireNull(pair.first);
        ResultHolder3 result = (ResultHolder3) pair.second;
        try {
            throw null;
        } catch (RuntimeException e2) {
            BasePendingResult.a0(result);
            throw e2;
        }
    }
}
