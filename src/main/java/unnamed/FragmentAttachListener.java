/*
 * Adapts ve8 by forwarding each child fragment passed to a to the wrapped fragment's
 * onAttachFragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentAttachListener implements ve8 {
   public final Fragment fragment;

   public FragmentAttachListener(Fragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(Fragment childFragment) {
      this.fragment.onAttachFragment(childFragment);
   }
}
