/*
 * Declaration that only holds a FlightItem and returns it from getRoi.
 */
package unnamed;

public final class RoiWrapper2 implements Declaration {
    public final FlightItem roi;

    public RoiWrapper2(FlightItem roi) {
        this.roi = roi;
    }

    public final FlightItem getRoi() {
        return roi;
    }
}
