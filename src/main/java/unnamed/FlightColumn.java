/*
 * Six flight table columns; their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum FlightColumn {
  ArrAirportId,
  DepTime, ArrTime,
  ScheduledArrTime,
  DivAirportId,
  Status,
}
