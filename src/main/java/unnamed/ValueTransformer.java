/*
 * Declares one operation that turns an IntKeyPair into a ColorBlendOp.
 */
package unnamed;

public interface ValueTransformer {
    ColorBlendOp transform(IntKeyPair pair);
}
