/*
 * Wraps one empty insertion-ordered LinkedHashSet, created the same way whatever kind is passed.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ValueSet {
    public final LinkedHashSet values;

    public ValueSet(int kind) {
        switch (kind) {
            case 1:
                this.values = new LinkedHashSet();
                break;
            default:
                this.values = new LinkedHashSet();
                break;
        }
    }
}
