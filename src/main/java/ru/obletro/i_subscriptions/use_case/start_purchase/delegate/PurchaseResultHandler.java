/*
 * Callback for a finished purchase flow that logs the outcome and resumes a waiting coroutine with
 * a failure. It receives the purchase error and a user-cancelled flag. Every branch resumes with
 * an ErrorResult, chosen from user cancellation, an already-owned product, or a generic error
 * carrying the message.
 */
package ru.obletro.i_subscriptions.use_case.start_purchase.delegate;

import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.CancellableContinuation;
import unnamed.DebugLogger;
import unnamed.ErrorResult;
import unnamed.GooglePlayPurchaseStarter;
import unnamed.Result;
import unnamed.ResultCompanion;

public final class PurchaseResultHandler implements Function2 {
    /**
     * Each invoke call resumes this continuation once.
     */
    public final CancellableContinuation $continuation;
    public final GooglePlayPurchaseStarter this$0;

    public PurchaseResultHandler(GooglePlayPurchaseStarter googlePlayPurchaseStarter, CancellableContinuation continuation) {
        this.this$0 = googlePlayPurchaseStarter;
        this.$continuation = continuation;
    }

    @Override
    public final Object invoke(Object error, Object cancelled) {
        PurchasesError purchasesError = (PurchasesError) error;
        boolean userCancelled = (Boolean) cancelled;
        // getCode and getMessage are read here, so the error argument must be non-null even when
        // the user cancelled.
        DebugLogger.logInfo(this.this$0.logger, "StartGooglePlayPurchaseFlowDelegate result. error=" + purchasesError + ", error.code=" + purchasesError.getCode() + ", error.m=" + purchasesError.getMessage() + ", userCancelled=" + userCancelled);
        CancellableContinuation continuation = this.$continuation;
        // Cancellation is tested first, so a cancelled flow reports UserCancelledPurchaseFlowError
        // even if the code is ProductAlreadyPurchasedError.
        if (userCancelled) {
            ResultCompanion companion = Result.Companion;
            continuation.resumeWith(new ErrorResult(new StartPurchaseFlowDelegate$Error.UserCancelledPurchaseFlowError()));
        } else if (purchasesError.getCode() == PurchasesErrorCode.ProductAlreadyPurchasedError) {
            ResultCompanion companion2 = Result.Companion;
            continuation.resumeWith(new ErrorResult(new StartPurchaseFlowDelegate$Error.ProductAlreadyOwnedError()));
        } else {
            ResultCompanion companion3 = Result.Companion;
            // Any other code becomes the generic error, carrying the message and a null second
            // argument.
            continuation.resumeWith(new ErrorResult(new StartPurchaseFlowDelegate$Error.GenericPurchaseFlowError(purchasesError.getMessage(), null)));
        }
        return Unit.INSTANCE;
    }
}
