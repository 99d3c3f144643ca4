/*
 * Marker interface that adds nothing to Iterable.
 */
package unnamed;

public interface IterableCollection extends Iterable {

}
