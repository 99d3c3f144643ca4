/*
 * Maps one value to another, with both untyped.
 */
package unnamed;

public interface Transformer {
    Object transform(Object value);
}
