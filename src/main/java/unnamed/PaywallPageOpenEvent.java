/*
 * An event keyed "Paywall_page_open" whose params are built by merging a "from" entry, holding the
 * page's type, with the page's extras.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PaywallPageOpenEvent implements RequestKey {
    public final LinkedHashMap params;

    public PaywallPageOpenEvent(TypedParcelable page) {
        this.params = LoadState.merge(Collections.singletonMap("from", page.getType()), page.getExtras());
    }

    @Override
    public final String getKey() {
        return "Paywall_page_open";
    }

    @Override
    public final Map getParams() {
        return this.params;
    }
}
