/*
 * Tells a state observer whether the attached view tree can take focus. When a child already holds
 * focus, it also passes that child's location, found relative to the root view, to the observer's
 * onFailure.
 */
package unnamed;

import android.view.View;

public final class FocusableSemanticsNode extends AttachableBase implements ChangeListener3 {
  @Override
  public final void setListener(StateObserver2 stateObserver) {
    View focusableRoot = MapUtils.requireView(this);
    stateObserver.setEnabled(getNode().isAttached() && MapUtils.requireView(this).hasFocusable());
    View focusedChild = focusableRoot.findFocus();
    if (focusedChild != null) {
      stateObserver.onFailure(FocusUtils.locate(focusedChild, focusableRoot));
    }
  }
}
