/*
 * Immutable holder of two ints, set once in the constructor and read back through getFirst and
 * getSecond.
 */
package unnamed;

public final class IndexPair implements TagInterface
{
    public final int first;
    public final int second;
    
    public IndexPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }
    
    public final int getSecond() {
        return this.second;
    }
    
    public final int getFirst() {
        return this.first;
    }
}
