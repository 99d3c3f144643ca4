/*
 * Exposes one TripPurposeType, fixed at construction, through the PurposeSource interface.
 */
package unnamed;

public final class StateHolder implements PurposeSource {
  public final TripPurposeType purpose;

  public StateHolder(TripPurposeType purpose) {
    this.purpose = purpose;
  }

  public final TripPurposeType getPurpose() {
    return purpose;
  }
}
