/*
 * Builds a new AirportMapViewState from default-source gates, a new TerminalsFilter and the flag
 * set to false.
 */
package unnamed;

public final class ModelFactory {

    public static AirportMapViewState create() {
        return new AirportMapViewState(
                new Gates(DefaultGateSource.INSTANCE),
                new TerminalsFilter(),
                false
        );
    }
}
