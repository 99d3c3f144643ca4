/*
 * Helpers that add items to a list scope, which must be a ListScopeImpl at runtime or the cast
 * throws. addItem registers n items with no key and the default content type. addFooterSpacer
 * appends a one-item interval wrapping the given content.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

public interface ListItemScope {
    public static void addItem(ListItemScope listItemScope, int n, ComposableLambda composeKey) {
        DefaultContentType contentType = DefaultContentType.INSTANCE;
        ((ListScopeImpl)listItemScope).items(n, null, contentType, composeKey);
    }

    public static void addFooterSpacer(ListItemScope listItemScope, Function3 suspendFunction3, int n) {
        // Bit 2 of n clears the key: n = 2 gives a null key, while n = 0 uses "FooterSpacer".
        String key = (n & 2) != 0 ? null : "FooterSpacer";
        IntervalList intervals = ((ListScopeImpl)listItemScope).intervals;
        KeyProvider keyProvider = new KeyProvider(key, 0);
        ItemContentAdapter content = new ItemContentAdapter(suspendFunction3, 0);
        ComposableLambda composeKey = new ComposableLambdaImpl(-857469575, true, content);
        intervals.addInterval(1, new ListInterval(null, keyProvider, composeKey));
    }
}
