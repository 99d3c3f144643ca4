/*
 * Mutable state holder with a partly deep clone. super.clone copies every field shallowly, then
 * the transform state and matrix are replaced by their own clone() results. The list, the identity
 * map and boolValue stay shared with the original.
 */
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;

public final class CloneableState implements Cloneable {
    public BooleanBase boolValue;
    public AffineTransformState transformState;
    public AffineMatrix matrix;
    public ArrayList list;
    public IdentityHashMap identityMap;
    public boolean copied;

    @Override
    public final CloneableState clone() {
        try {
            CloneableState result = (CloneableState) super.clone();

            result.transformState = transformState.clone();
            result.matrix = matrix.clone();
            // The list and the map are shared with the copy, not duplicated.
            result.list = list;
            result.identityMap = identityMap;
            // The copy always starts with copied false, whatever the original holds.
            result.copied = false;

            return result;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
