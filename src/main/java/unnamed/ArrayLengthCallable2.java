/*
 * Wraps an array source as a Callable whose result is the boxed length of the array fetched anew
 * on each call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ArrayLengthCallable2 implements Callable {
    public final ArrayProvider.Source source;

    public ArrayLengthCallable2(ArrayProvider.Source source) {
        this.source = source;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return this.source.getArray().length;
    }
}
