/*
 * An interface extending ManualFlightEvent that declares no members of its own.
 */
package unnamed;

public interface ScopedTask extends ManualFlightEvent {}
