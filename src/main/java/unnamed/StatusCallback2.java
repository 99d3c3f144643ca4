/*
 * Turns a Status and a result code into an outcome on an ErrorSink. A failed status becomes an
 * exception through CoroutineLauncher.toException. A successful status sets a result derived from
 * the code.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallback2 extends ResultCallbackBase {

    public final ErrorSink completer;

    public StatusCallback2(ErrorSink completer) {
        this.completer = completer;
    }

    @Override
    public final void onResult(Status status, int resultCode) {
        ErrorSink completer = this.completer;
        boolean success = status.l1();
        int val;

        // Code 3 with a successful status completes with null only if the shared Status.g also
        // reports success. A failed status with code 3 falls through to the last branch.
        if (success && resultCode == 3) {
            Status status2 = Status.g;
            if (status2.l1()) {
                completer.trySetResult(null);
            } else {
                completer.trySetException(CoroutineLauncher.toException(status2));
            }
        } else if (resultCode == 1) {
            // Code 1 is reported as 2; other codes pass through unchanged, so for example 5 gives
            // 5.
            val = 2;
            if (status.l1()) {
                completer.trySetResult(val);
            } else {
                completer.trySetException(CoroutineLauncher.toException(status));
            }
        } else {
            val = resultCode;
            if (status.l1()) {
                completer.trySetResult(val);
            } else {
                completer.trySetException(CoroutineLauncher.toException(status));
            }
        }
    }
}
