/*
 * Subclass of IndexedBase that passes 0 up from both constructors, ignoring the int.
 */
package unnamed;

public class SingleIndexFallback extends IndexedBase {
    public SingleIndexFallback() {
        super(0);
    }

    public SingleIndexFallback(int i) {
        super(0);
    }
}
