/*
 * Abstract contract for applying a diff between an input and an output, and for reporting its size
 * and key set.
 */
package unnamed;

import java.util.Set;

public abstract class DiffCallbackBase {
    public static final EmptyDiffCallback INSTANCE = new EmptyDiffCallback();

    public abstract void applyDiff(DiffInput input, DiffOutput output);

    public abstract int size();

    public abstract Set keys();
}
