/*
 * Provides a single shared AutofillManager callback. It is registered with, and unregistered from,
 * the manager held by a given AutofillContext, so both calls should use the same context.
 */
package unnamed;

import android.view.autofill.AutofillManager;

public final class AutofillListener extends AutofillManager.AutofillCallback {
   public static final AutofillListener INSTANCE;

   static {
      AutofillListener instance = new AutofillListener();
      INSTANCE = instance;
   }

   public final void register(AutofillContext context) {
      AutofillManager manager = context.autofillManager;
      manager.registerCallback(this);
   }

   public final void unregister(AutofillContext context) {
      context.autofillManager.unregisterCallback(this);
   }
}
