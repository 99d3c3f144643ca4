/*
 * Subtype of Android's IInterface that declares no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
