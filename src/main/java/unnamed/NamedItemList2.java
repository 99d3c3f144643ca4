/*
 * Pairs a name with a list of three GoogleScopeProvider rules that is created fresh for each
 * instance. The list comes from Arrays.asList, so it is fixed-size: calling add or remove on it
 * throws.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class NamedItemList2 implements UnitMarker {
    public final List rules;

    public final String name;

    public NamedItemList2(String name) {
        List<GoogleScopeProvider> rules = Arrays.asList(
                new GoogleScopeProvider(2),
                new GoogleScopeProvider(false, 0),
                new GoogleScopeProvider(false, 1)
        );
        this.name = name;
        this.rules = rules;
    }

    public final List getRules() {
        return this.rules;
    }

    public final String getName() {
        return this.name;
    }
}
