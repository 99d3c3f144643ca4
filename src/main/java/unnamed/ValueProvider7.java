/*
 * ValueSource subtype that exposes an untyped getValue accessor.
 */
package unnamed;

public interface ValueProvider7 extends ValueSource {
    public Object getValue();
}
