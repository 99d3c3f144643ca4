/*
 * An empty marker interface extending Android's IInterface for a binder service.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface3 extends IInterface {
}
