/*
 * A Tagged9 subtype that maps a FunctionPair to a TransformResult.
 */
package unnamed;

public interface Transformer4 extends Tagged9 {

    public abstract TransformResult transform(FunctionPair pair);
}
