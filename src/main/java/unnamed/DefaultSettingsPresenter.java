/*
 * ViewBase subclass that adds nothing and only forwards its ViewRef2 to the parent.
 */
package unnamed;

public final class DefaultSettingsPresenter extends ViewBase {
   public DefaultSettingsPresenter(ViewRef2 ref) {
      super(ref);
   }

}
