package unnamed;

/**
 * Flight status variant
 * */
public enum FlightStatus2 {
  /**
   * Scheduled
   */
  Scheduled("scheduled"),
  /**
   * Check-in
   */
  CheckIn("check-in"),
  /**
   * Boarding
   */
  Boarding("boarding"),
  /**
   * Departure
   */
  Departure("departure"),
  /**
   * Unknown
   */
  Unknown("unknown"),
  /**
   * Cancelled
   */
  Cancelled("cancelled"),
  /**
   * Landed
   */
  Landed("landed"),
  /**
   * Diverted
   */
  Diverted("diverted"),
  /**
   * En-route
   */
  EnRoute("en-route");

  /**
   * Source value for corresponding variant
   * */
  public final String value;

  /**
   * Each value holds the lowercase, hyphenated source text, such as "check-in" for CheckIn, which
   * differs from the constant name.
   */
  FlightStatus2(String str) {
    value = str;
  }
}
