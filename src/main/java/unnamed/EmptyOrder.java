/*
 * Implements OrderInterface with an empty class carrying no state or behavior.
 */
package unnamed;

public final class EmptyOrder implements OrderInterface {}
