/*
 * Dispatcher implementation that adds no members of its own.
 */
package unnamed;

public final class EmptyDispatcher
    implements Dispatcher {

}
