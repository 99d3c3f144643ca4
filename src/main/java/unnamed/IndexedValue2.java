/*
 * Immutable pair of an integer index and a Flow, with a getter for each.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class IndexedValue2 {
    public final int index;
    public final Flow value;

    public IndexedValue2(int index, Flow flow) {
        this.index = index;
        this.value = flow;
    }

    public final Flow getValue() {
        return this.value;
    }

    public final int getIndex() {
        return this.index;
    }
}
