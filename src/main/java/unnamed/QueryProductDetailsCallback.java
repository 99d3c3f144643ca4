/*
 * Carries the inputs of one product details query to the point where its billing result arrives.
 * The cancel flag, use case, product ids, user id, request time and delegate are captured at
 * construction. Each handle call passes all of them, with both outcomes, to
 * QueryProductDetailsUseCase.a, which does the work.
 */
package unnamed;

import com.revenuecat.purchases.google.usecase.QueryProductDetailsUseCase;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class QueryProductDetailsCallback implements EventHandler2 {
    public final String appUserId;
    /**
     * The AtomicBoolean is the caller's own object, so a cancel set elsewhere is seen when the
     * result arrives.
     */
    public final AtomicBoolean cancelled;
    public final EventHandler2 delegate;
    public final Set productIds;
    public final Date requestTime;
    public final QueryProductDetailsUseCase useCase;

    public QueryProductDetailsCallback(AtomicBoolean atomicBoolean, QueryProductDetailsUseCase queryProductDetailsUseCase, Set set, String str, Date date, EventHandler2 eventHandler2) {
        this.cancelled = atomicBoolean;
        this.useCase = queryProductDetailsUseCase;
        this.productIds = set;
        this.appUserId = str;
        this.requestTime = date;
        this.delegate = eventHandler2;
    }

    @Override // unnamed.EventHandler2
    public final void handle(BillingOutcome billingOutcome, ProductQueryOutcome productQueryOutcome) {
        QueryProductDetailsUseCase.a(this.cancelled, this.useCase, this.productIds, this.appUserId, this.requestTime, this.delegate, billingOutcome, productQueryOutcome);
    }
}
