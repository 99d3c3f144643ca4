/*
 * Holds two arbitrary objects in final fields set once at construction.
 */
package unnamed;

public final class ValueResult {
    public final Object first;
    public final Object second;

    public ValueResult(final Object first, final Object second) {
        super();
        this.first = first;
        this.second = second;
    }
}
