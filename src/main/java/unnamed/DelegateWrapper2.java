/*
 * Wraps a FlightShareType as a TaggedMarker and exposes it through the command field.
 */
package unnamed;

public final class DelegateWrapper2
implements TaggedMarker {
    public final FlightShareType command;

    public DelegateWrapper2(FlightShareType shareType) {
        this.command = shareType;
    }
}
