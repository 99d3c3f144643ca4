/*
 * Empty AircraftEvent with no fields, so an instance conveys only its type.
 */
package unnamed;

public final class Marker10
implements AircraftEvent {
}
