/*
 * Runnable wrapper around a Kotlin Function0 whose behavior is picked by the kind given at
 * construction: kinds 0, 1, 2 and 5 invoke the function directly, kinds 3 and 4 pass it to
 * DiagnosticsSynchronizer.a and DiagnosticsTracker.a, and every other kind passes it to
 * WebPurchaseRedemptionHelper.a.
 */
package unnamed;

import com.revenuecat.purchases.common.diagnostics.DiagnosticsSynchronizer;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker;
import com.revenuecat.purchases.deeplinks.WebPurchaseRedemptionHelper;

import kotlin.jvm.functions.Function0;

public final class RunnableAction implements Runnable {
    public final Function0 action;
    public final int kind;

    @Override
    public final void run() {
        Function0 function0 = this.action;
        switch (this.kind) {
            case 0:
                function0.invoke();
                return;
            case 1:
                function0.invoke();
                return;
            case 2:
                function0.invoke();
                return;
            case 3:
                DiagnosticsSynchronizer.a(function0);
                return;
            case 4:
                DiagnosticsTracker.a(function0);
                return;
            case 5:
                function0.invoke();
                return;
            // Default also covers negative kinds and any value above 5.
            default:
                WebPurchaseRedemptionHelper.a(function0);
                return;
        }
    }

    public RunnableAction(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

}
