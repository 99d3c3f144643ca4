/*
 * Contract for a call that exposes its request, executes, can be cancelled and receives failure
 * reports.
 */
package unnamed;

import java.io.IOException;

public interface CancellableCall {
    ConnectionRoute getRequest();

    void execute();

    void cancel();

    void onFailure(CallState callState, IOException iOException);
}
