/*
 * Marker interface that extends AircraftEvent without adding members.
 */
package unnamed;

public interface TrackedTarget extends AircraftEvent {}
