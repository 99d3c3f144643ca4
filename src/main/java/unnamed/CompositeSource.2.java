/*
 * A single interface type that combines ActionSource and Interaction and declares no members of
 * its own.
 */
package unnamed;

public interface CompositeSource extends ActionSource,
                                         Interaction {

}
