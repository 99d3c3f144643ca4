/*
 * Keeps a FlightDocsSource, given at construction, in a public final field.
 */
package unnamed;

public final class GetFlightDocsUseCase extends BaseHandle {
    public final FlightDocsSource state;

    public GetFlightDocsUseCase(FlightDocsSource flightDocsState) {
        this.state = flightDocsState;
    }
}
