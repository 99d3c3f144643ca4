/*
 * Abstract stats record whose counters, configuration, flight list and metadata are supplied by
 * subclasses.
 */
package unnamed;

import java.util.List;

public abstract class StatsSource {
    public abstract StatsCounters getCounters();

    public abstract StatsConfig getConfig();

    public abstract List getFlights();

    public abstract StatsMetadata getMetadata();
}
