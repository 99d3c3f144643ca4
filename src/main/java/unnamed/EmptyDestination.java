/*
 * Destination implementation with no fields, members or state of its own.
 */
package unnamed;

public final class EmptyDestination implements Destination {
}
