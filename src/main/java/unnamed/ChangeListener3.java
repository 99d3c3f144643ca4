/*
 * Declares a modifier node that can be handed a state observer as its listener.
 */
package unnamed;

public interface ChangeListener3
      extends ModifierNode {
  public abstract void setListener(StateObserver2 changeListener);
}
