/*
 * Builds a request key with a fixed key string and a map of four string parameters. The map is
 * computed once in the constructor from the status, the source, the hint flag and the remaining
 * count.
 */
package unnamed;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class CalendarSyncEvent implements RequestKey {
    @NotNull
    public final Object params;

    public CalendarSyncEvent(@NotNull NamedItem2.Status status, @NotNull NamedItem2.SourceConfig source, boolean hasAirlineHint, int remainingSources) {
        super();
        String statusValue;
        // Ordinal 0 maps to "active" and ordinal 1 to "unavailable". Any other ordinal throws
        // NoWhenBranchMatchedException, so a new Status constant needs a case here.
        switch(status.ordinal()) {
            case 0: {
                statusValue = "active";
                break;
            }
            case 1: {
                statusValue = "unavailable";
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }

        Pair statusPair = new Pair<>("status", statusValue);
        // A source whose isNone() is true reports "none" instead of its purpose.
        String purpose = source.isNone() ? "none" : source.purpose;
        // The flag and the count become strings through String.valueOf; for example, true and 3
        // become "true" and "3".
        this.params = LoadState.mapOf(new Pair[]{statusPair, new Pair<>("purpose", purpose), new Pair<>("has_airline_hint", String.valueOf(hasAirlineHint)), new Pair<>("remaining_sources_count", String.valueOf(remainingSources))});
    }

    @Override
    @NotNull
    public String getKey() {
        return "Calendar_sync_import_source_remove";
    }

    @Override
    @NotNull
    public Map getParams() {
        return (Map)this.params;
    }
}
