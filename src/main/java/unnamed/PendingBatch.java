/*
 * Plain mutable holder for a value, its entries and a RecomposeScope, with no logic.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingBatch {
    public Object value;
    public ArrayList entries;
    public RecomposeScope listener;
}
