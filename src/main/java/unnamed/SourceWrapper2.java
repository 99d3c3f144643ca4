package unnamed;

/**
 * Plain holder that exposes the wrapped FlightShareType source without changing it.
 */
public final class SourceWrapper2 implements SourceOwner {
    public final FlightShareType source;

    public SourceWrapper2(FlightShareType source) {
        this.source = source;
    }

    public final FlightShareType getSource() {
        return this.source;
    }
}
