/*
 * Bindings implementation with no members of its own.
 */
package unnamed;

public final class EmptyBindings
    implements Bindings {

}
