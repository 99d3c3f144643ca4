/*
 * A ViewBase subclass built from a ViewRef2 that adds nothing of its own.
 */
package unnamed;

public final class ElementWrapper extends ViewBase {
   public ElementWrapper(ViewRef2 ref) {
      super(ref);
   }
}
