/*
 * Declares a cloneable predicate that tells whether an object is accepted.
 */
package unnamed;

public interface Filter extends Cloneable {

  boolean accepts(Object t);

}
