/*
 * Sends an identifier string to one of two sinks chosen by variant. Variant 0 wraps it in an
 * IdentifierUpdate and hands it to an AnalyticsTrackingAction. Any other variant sets it as the
 * AppsFlyer customer ID, logs a session with the stored Context, and reports the outcome as a
 * CallResult.
 */
package unnamed;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class AttributionIdHandler extends IdentifierHandler {
    public final int variant;
    public final Object context;

    public AttributionIdHandler(Object obj, DebugLogger debugLogger, int i) {
        super(debugLogger);
        this.variant = i;
        this.context = obj;
    }

    @Override
    public final boolean isActive() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final Object apply(String str, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return ((AnalyticsTrackingAction) this.context).trackAndRun(new IdentifierUpdate(str), (ContextualContinuation) continuation);
            default:
                CallResult result;
                try {
                    AppsFlyerLib.getInstance().setCustomerIdAndLogSession(str, (Context) this.context);
                    result = new SuccessResult(Unit.INSTANCE);
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable th) {
                    result = new CallFailure(th);
                }
                return result;
        }
    }

    @Override
    public final Object mapValue(String str, Continuation continuation) {
        // Returns the string unchanged and does not use the continuation.
        return str;
    }
}
