/*
 * A set whose size comes from the abstract computeSize; each subclass provides the elements and
 * the count.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class FixedSizeSet extends AbstractSet implements Set, SizedCollection {
    public FixedSizeSet() {}

    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    public FixedSizeSet(int i) {}
}
