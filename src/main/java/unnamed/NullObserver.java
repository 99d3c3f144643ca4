/*
 * An empty final class that implements Declaration and adds no members.
 */
package unnamed;

public final class NullObserver implements Declaration {}
