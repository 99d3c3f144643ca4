/*
 * Predicate over int ids: accepts reports whether the given id passes.
 */
package unnamed;

public interface Selector {

  boolean accepts(int id);
}
