/*
 * Abstract Layoutable with a size, start and end bounds, and a change listener.
 */
package unnamed;

public abstract class LayoutSpec implements Layoutable {

	public LayoutSpec() {}

	public abstract int getSize();

	public abstract Bound getStartBound();

	public abstract Bound getEndBound();

	public abstract void setListener(ChangeListener l);

	public LayoutSpec(int i) {}
}
