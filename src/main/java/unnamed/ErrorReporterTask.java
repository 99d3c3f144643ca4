/*
 * Runnable that passes its stored Throwable to one static handler chosen by kind: 0 selects
 * BillingWrapper.g, and any other value selects Dispatcher.b.
 */
package unnamed;

import com.revenuecat.purchases.common.Dispatcher;
import com.revenuecat.purchases.google.BillingWrapper;

public final class ErrorReporterTask implements Runnable {
    public final int kind;
    public final Throwable error;

    /**
     * Takes the throwable first and the kind second.
     */
    public ErrorReporterTask(Throwable input, int type) {
        this.kind = type;
        this.error = input;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BillingWrapper.g(error);
                break;
            default:
                Dispatcher.b(error);
                break;
        }
    }
}
