/*
 * Accepts one value at a time and returns nothing.
 */
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
