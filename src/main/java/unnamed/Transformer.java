/*
 * Single-method contract turning a ResultHolder3 into any result object.
 */
package unnamed;

public interface Transformer {

    Object transform(ResultHolder3 holder3);
}
