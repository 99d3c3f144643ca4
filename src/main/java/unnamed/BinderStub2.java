/*
 * Abstract Binder base that is also an IInterface and RemoteInterface, with a version constant of
 * zero.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub2 extends Binder implements RemoteInterface, IInterface {
   public static final int STUB_VERSION;

   static {
      STUB_VERSION = 0;
   }
}
