/*
 * Mutable start and end index pair, with no check on their order.
 */
package unnamed;

public final class IndexRange2 {
    public int endIndex;
    public int startIndex;
}
