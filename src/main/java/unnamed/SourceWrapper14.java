/*
 * Wraps one FlightItem as a RoiContainer and returns it unchanged from getSource.
 */
package unnamed;

public final class SourceWrapper14 implements RoiContainer {
    public final FlightItem source;

    public SourceWrapper14(FlightItem flight) {
        this.source = flight;
    }

    public final FlightItem getSource() {
        return this.source;
    }
}
