/*
 * Single-method predicate that decides whether a given Item passes a filter.
 */
package unnamed;

public interface ItemFilter2 {
    boolean matches(Item item);
}
