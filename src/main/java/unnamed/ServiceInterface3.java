/*
 * An interface extending Android's IInterface that declares no members of its own.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface3 extends IInterface {
}
