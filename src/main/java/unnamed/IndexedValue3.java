/*
 * Immutable pair of a value and an int index; the constructor takes the value first.
 */
package unnamed;

public final class IndexedValue3 {
    public final int index;
    public final Object value;

    public IndexedValue3(Object value, int index) {
        this.index = index;
        this.value = value;
    }
}
