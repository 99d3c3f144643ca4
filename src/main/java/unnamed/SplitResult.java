/*
 * Immutable holder of two lists and a FeatureCollectionGroup, stored exactly as they are passed to
 * the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class SplitResult {

    public final ArrayList added;
    public final ArrayList removed;
    public final FeatureCollectionGroup state;

    public SplitResult(ArrayList source, ArrayList allowed, FeatureCollectionGroup result) {

        this.added = source;
        this.removed = allowed;
        this.state = result;
    }

}
