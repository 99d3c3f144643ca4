/*
 * Holds a single TaggedHolder delegate, fixed at construction.
 */
package unnamed;

public final class ResultWrapper4 {
    public final TaggedHolder delegate;

    public ResultWrapper4(TaggedHolder delegate) {
        this.delegate = delegate;
    }

}
