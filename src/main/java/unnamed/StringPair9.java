package unnamed;

/**
 * Immutable holder of two strings implementing MarkerOne2, read through plain getters; neither
 * value is checked, so either may be null.
 */
public final class StringPair9 implements MarkerOne2
{
    public final String first;
    public final String second;
    
    public StringPair9(final String first, final String second) {
        this.first = first;
        this.second = second;
    }
    
    public final String getFirst() {
        return this.first;
    }
    
    public final String getSecond() {
        return this.second;
    }
}
