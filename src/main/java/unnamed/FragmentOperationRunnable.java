/*
 * Runnable that acts on one fragment operation for a controller, with its action fixed by the kind
 * given at construction. Kind 0 passes the operation to the controller's a method, and every other
 * kind falls to the default branch, which takes the operation out of the controller's b and c
 * lists.
 */
package unnamed;

import java.util.ArrayList;

public final class FragmentOperationRunnable implements Runnable {
   public final int kind;
   public final androidx.fragment.app.h controller;
   public final androidx.fragment.app.g0 operation;

   public FragmentOperationRunnable(androidx.fragment.app.h controller, androidx.fragment.app.g0 operation, int kind) {
      this.kind = kind;
      this.controller = controller;
      this.operation = operation;
   }

   @Override
   public final void run() {
      int currentKind = this.kind;
      androidx.fragment.app.g0 currentOperation = this.operation;
      androidx.fragment.app.h currentController = this.controller;
      switch(currentKind) {
      case 0:
         currentController.a(currentOperation);
         break;
      default:
         // Drop the operation from both tracked lists
         ArrayList pending = currentController.b;
         pending.remove(currentOperation);
         currentController.c.remove(currentOperation);
      }

   }
}
