package unnamed;

/**
 * Details item that holds a FlightDetailsInfo and exposes it without changes.
 */
public final class FlightDetailsHolder implements DetailsItem {

  public final FlightDetailsInfo source;

  public FlightDetailsHolder(FlightDetailsInfo source) {
    this.source = source;
  }

  public final FlightDetailsInfo getSource() {
    return source;
  }
}
