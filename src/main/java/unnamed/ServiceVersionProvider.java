/*
 * Contract for reading an int status and an int version for a given name through a Context.
 */
package unnamed;

import android.content.Context;

public interface ServiceVersionProvider {
    int queryStatus(Context context, String name);
    int queryVersion(Context context, String name, boolean flag);
}
