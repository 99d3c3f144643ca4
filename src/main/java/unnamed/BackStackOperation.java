/*
 * Holds a fragment manager and an int flag, and decides whether to run the manager's R on the
 * given record lists. When the flag is negative, it first offers the request to the child manager
 * of the manager's A fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class BackStackOperation implements ListsEqualityChecker {
   public final androidx.fragment.app.y manager;
   public final int flags;

   public BackStackOperation(androidx.fragment.app.y manager, int flags) {
      this.manager = manager;
      this.flags = flags;
   }

   @Override
   public final boolean areListsEqual(ArrayList records, ArrayList isPop) {
      androidx.fragment.app.y manager = this.manager;
      Fragment fragment = manager.A;
      boolean result;
      // When A is set, the flag is negative and the child manager's Q(-1, 0) returns true, the
      // result is false and R is never called.
      if (fragment != null && this.flags < 0 && fragment.getChildFragmentManager().Q(-1, 0)) {
         result = false;
      } else {
         result = manager.R(records, isPop, this.flags, 1);
      }

      return result;
   }
}
