/*
 * Declares a Dispatcher2 implementation that adds no fields or methods.
 */
package unnamed;

public final class EmptyDispatcher implements Dispatcher2 {}
