/*
 * Three entity kinds, each storing a lowercase string in its value field.
 */
package unnamed;

public enum FlightEntityType {
  Airport("airport"),
  Airline("airline"),
  Flight("flight");

  public final String value;

  FlightEntityType(String value) {
    this.value = value;
  }
}
