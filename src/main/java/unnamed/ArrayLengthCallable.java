package unnamed;

import java.util.concurrent.Callable;

/**
 * Returns the length of the array produced by the fetcher when called.
 */
public final class ArrayLengthCallable implements Callable {
    public final ArraySource.Loader fetcher;

    public ArrayLengthCallable(ArraySource.Loader fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final Object call() throws Exception {
        // Each call loads again; an exception from the loader passes to the caller.
        return fetcher.load().length;
    }
}
