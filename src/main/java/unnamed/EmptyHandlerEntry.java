/*
 * A Sentinel3 implementation with no members of its own.
 */
package unnamed;

public final class EmptyHandlerEntry implements Sentinel3 {}
