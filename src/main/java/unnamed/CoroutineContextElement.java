/*
 * Coroutine context element registered under the shared Key, carrying a mutable started flag.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class CoroutineContextElement extends AbstractCoroutineContextElement {
   public static final ContextElementKey Key = new ContextElementKey(22);
   public boolean started;

   public CoroutineContextElement() {
      super(Key);
   }
}
