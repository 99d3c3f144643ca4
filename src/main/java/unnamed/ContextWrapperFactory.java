/*
 * ViewBase subclass whose only code passes its ViewRef2 host to the parent constructor.
 */
package unnamed;

public final class ContextWrapperFactory extends ViewBase {
   public ContextWrapperFactory(ViewRef2 managedUiHost) {
      super(managedUiHost);
   }
}
