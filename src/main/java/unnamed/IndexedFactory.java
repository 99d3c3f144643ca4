/*
 * Function0 whose every invoke builds a new IndexedResult from this fixed index, with 0 as the
 * second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedFactory implements Function0 {

    public final int index;

    @Override
    public final Object invoke() {
        return new IndexedResult(this.index, 0);
    }

    public IndexedFactory(int i) {
        this.index = i;
    }
}
