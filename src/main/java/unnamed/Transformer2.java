/*
 * Single-method interface mapping one object to another through apply.
 */
package unnamed;

public interface Transformer2 {
    Object apply(Object provide);
}
