/*
 * Holds one AirportFullInfo.AirportItem and returns it unchanged from getProvider, meeting the
 * ProviderHolder3 interface.
 */
package unnamed;

public final class SourceHolder5 implements ProviderHolder3 {
    public final AirportFullInfo.AirportItem provider;

    public SourceHolder5(
        AirportFullInfo.AirportItem provider) {
        super();
        this.provider = provider;
    }

    public final AirportFullInfo.AirportItem getProvider() {
        return this.provider;
    }
}
