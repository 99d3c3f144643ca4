/*
 * Bridges two callback styles into one waiting continuation, and each callback resumes it once.
 * Purchase sync success and error both resume with a Unit result. Call failures and unsuccessful
 * HTTP responses resume it with a failure. Successful responses resume it with the body.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback;

import kotlin.Unit;

import retrofit2.HttpException;

public final class PurchasesSyncCallbackAdapter implements ApiCallback, SyncPurchasesCallback {
    public final ContinuationHandle continuation;

    public PurchasesSyncCallbackAdapter(ContinuationHandle continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(CustomerInfo customerInfo) {
        continuation.resumeWith(new BoxedResult(Unit.INSTANCE));
    }

    @Override
    public void onError(PurchasesError error) {
        // The error is not passed on; the result is identical to onSuccess, so the waiting side
        // cannot tell the two apart.
        continuation.resumeWith(new BoxedResult(Unit.INSTANCE));
    }

    @Override
    public void onFailure(ApiCall call, Throwable t) {
        continuation.resumeWith(new ResultFailure(t));
    }

    @Override
    public void onResponse(ApiCall call, CallResponse response) {
        if (response.rawResponse.isSuccessful) {
            // The body is passed directly as the resume value.
            continuation.resumeWith(response.body);
        } else {
            // The whole response goes into the HttpException, so the waiting side can read its
            // status.
            continuation.resumeWith(new ResultFailure(new HttpException(response)));
        }
    }
}
