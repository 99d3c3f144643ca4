/*
 * A single consumer class whose accept behaviour is chosen by kind, which is fixed at
 * construction. Each branch casts target to a different type, so kind and target must be paired
 * consistently, or accept throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCallback7 implements ValueConsumer {

    public final Object target;
    public final int kind;

    public ResultCallback7(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0:
                FontResult2 fontResult = (FontResult2) result;
                if (fontResult == null) {
                    // A null font result is replaced with FontResult2(-3), so the prompt always
                    // receives a non-null result.
                    fontResult = new FontResult2(-3);
                }
                AiPrompt aiPrompt = (AiPrompt) target;
                aiPrompt.setResult(fontResult);
                return;
            case 1:
                FontResult2 fontResult2 = (FontResult2) result;
                Object lock = FontRequestDispatcher.lock;
                ArrayList arrayList;
                // The waiting consumers for the key are looked up and removed together under the
                // dispatcher's lock, so each pending list is delivered at most once. A missing key
                // means there is nothing to deliver.
                synchronized (lock) {
                    KeyedArrayMap pendingReplies = FontRequestDispatcher.pendingReplies;
                    arrayList = (ArrayList) pendingReplies.get((String) target);
                    if (arrayList == null) {
                        return;
                    }
                    pendingReplies.remove((String) target);
                }
                // callbacks run outside the lock
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ValueConsumer) arrayList.get(i)).accept(fontResult2);
                }
                return;
            case 2:
                BillingResult billingResult = (BillingResult) result;
                // Reports the billing result with two new empty lists instead of any product
                // details.
                ProductDetailsResult detailsResult = new ProductDetailsResult(new ArrayList(), new ArrayList());
                ((QueryProductDetailsCallback) target).onProductDetailsResponse(billingResult, detailsResult);
                return;
            // Any kind other than 0 to 2 passes the billing result to the target's a method.
            default:
                ((com.revenuecat.purchases.google.usecase.a) target).a((BillingResult) result);
                return;
        }
    }
}
