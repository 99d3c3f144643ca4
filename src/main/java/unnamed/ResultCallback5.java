/*
 * Callback that receives a BillingResult together with an untyped list of loaded items.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import java.util.List;

public interface ResultCallback5 {
    void onItemsLoaded(BillingResult result, List items);
}
