/*
 * Comparator whose behaviour is chosen by kind. Kind 0 compares two objects through a chain of
 * selector functions and returns the first non-zero result. Kind 1 and any other kind pass both
 * objects to a two-argument function held in target and turn its Number result into an int.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class CompositeComparator implements Comparator {
    /**
     * 0 expects a Function1 array in target, 1 expects a DominantRegionFinder, and any other value
     * expects a ComparatorFunction. A target of the wrong type throws ClassCastException only when
     * compare runs.
     */
    public final int kind;
    public final Serializable target;

    public CompositeComparator(int i, Serializable serializable) {
        this.kind = i;
        this.target = serializable;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Example: with selectors [a, b], b decides only when a gives equal values. An
                // empty array returns 0, which means equal.
                Function1[] selectors = (Function1[]) this.target;
                int length = selectors.length;
                int i = 0;
                int result = 0;
                while (i < length) {
                    Function1 selector = selectors[i];
                    i++;
                    result = ComparisonUtils.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (result != 0) {
                        return result;
                    }
                }
                return result;
            case 1:
                return ((Number) ((DominantRegionFinder) this.target).invoke(obj, obj2)).intValue();
            default:
                return ((Number) ((ComparatorFunction) this.target).invoke(obj, obj2)).intValue();
        }
    }
}
