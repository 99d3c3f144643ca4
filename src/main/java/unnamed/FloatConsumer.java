/*
 * A primitive consumer interface with a single accept method that takes a long.
 */
package unnamed;

public interface FloatConsumer extends PrimitiveConsumer {
    void accept(long value);
}
