/*
 * Processor that only carries one AirportEntry, set in its constructor.
 */
package unnamed;

public final class ProcessorHolder implements Processor {
    public final AirportEntry airport;

    public ProcessorHolder(AirportEntry airportEntry) {
        this.airport = airportEntry;
    }
}
