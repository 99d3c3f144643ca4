/*
 * Creates a Counters from a Context, a name and a ServiceVersionProvider.
 */
package unnamed;

import android.content.Context;

public interface ProviderFactory6 {
   Counters create(Context context, String name, ServiceVersionProvider provider);
}
