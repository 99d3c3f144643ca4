/*
 * A single-method interface for anything that supplies a value on request.
 */
package unnamed;

public interface ValueHolder14 {
    Object getValue();
}
