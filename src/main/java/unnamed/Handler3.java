/*
 * A single-method source whose provide call returns a value on demand.
 */
package unnamed;

public interface Handler3 {
    Object provide();
}
