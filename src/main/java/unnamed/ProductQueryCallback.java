/*
 * Billing listener that stores the query's state. On onProductDetails it passes that state,
 * together with the result and details, to a static method of QueryProductDetailsUseCase.
 */
package unnamed;

import com.revenuecat.purchases.google.usecase.QueryProductDetailsUseCase;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProductQueryCallback implements ProductDetailsListener {
    /**
     * The same AtomicBoolean the caller passed in, so any change made through it is visible to the
     * caller.
     */
    public final AtomicBoolean completed;
    public final QueryProductDetailsUseCase useCase;
    public final Set productIds;
    public final String productType;
    public final Date requestDate;
    public final ProductDetailsListener listener;

    public ProductQueryCallback(AtomicBoolean completed, QueryProductDetailsUseCase useCase, Set productIds, String productType, Date requestDate, ProductDetailsListener listener) {
        this.completed = completed;
        this.useCase = useCase;
        this.productIds = productIds;
        this.productType = productType;
        this.requestDate = requestDate;
        this.listener = listener;
    }

    @Override
    public final void onProductDetails(com.android.billingclient.api.d result, ProductDetailsResult details) {
        // Arguments are forwarded in constructor order, followed by the two callback values.
        QueryProductDetailsUseCase.a(this.completed, this.useCase, this.productIds, this.productType, this.requestDate, this.listener, result, details);
    }
}
