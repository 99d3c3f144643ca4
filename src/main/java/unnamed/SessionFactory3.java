/*
 * Converts an AirportInfo into an AirportEntry, keeping its id and name and attaching the selected
 * flag. The mapped part comes from a copy whose lookup has been resolved against the given
 * options.
 */
package unnamed;

public final class SessionFactory3 {
  public static AirportEntry toAirportEntry(AirportInfo airportInfo, FlightSerialMeta.Options options, boolean selected) {
    return new AirportEntry(airportInfo.id, airportInfo.name, AirportMapper.map(AirportInfo.copy(airportInfo, false, airportInfo.lookup.resolve(options), 383)), selected);
  }
}
