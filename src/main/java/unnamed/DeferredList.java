/*
 * Lazy collection built from a marker and a supplier function that always reports itself
 * non-empty.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredList extends LazyCollection {
    @Override
    public final boolean isEmpty() {
        return false;
    }

    public DeferredList(MarkerInterface7 marker, Function0 function0) {
        super(marker, function0);
    }
}
