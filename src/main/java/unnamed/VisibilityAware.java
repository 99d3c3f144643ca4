package unnamed;

/**
 * Exposes a {@link Visibility2}.
 */
public interface VisibilityAware extends ScopedNode {

	/**
	 * Returns the node's visibility.
	 */
	Visibility2 getVisibility();

}
