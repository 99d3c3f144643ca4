/*
 * Adds no behavior of its own; the constructor passes all six arguments unchanged to
 * ChartSeriesBuilder.
 */
package unnamed;

import java.util.List;

public final class TaskRequest extends ChartSeriesBuilder {
    public TaskRequest(ChartHost host, String str, String str2, List list, int i, int i2) {
        super(host, str, str2, list, i, i2);
    }
}
