/*
 * Operation that removes a RecomposeScope, read from object operand 0, from the frame's holder.
 * Before removing it, the operation takes the last entry from the frame's extras list and restores
 * it as the frame's values.
 */
package unnamed;

import java.util.ArrayList;

public final class RemoveEntryOperation extends MeasurementFilter {
    public static final RemoveEntryOperation INSTANCE = new RemoveEntryOperation(0, 1, 1);

    @Override
    public final void execute(OperandReader iter, ExecutionContext context, ExecutionStack stack, ExecutionFrame frame, Callbacks callbacks) {
        // The scope is read from object operand 0, relative to the reader's current objectBase.
        RecomposeScope scope = (RecomposeScope) iter.getObject(0);
        FloatHolder2 holder = frame.holder;
        // Nothing happens unless the holder exists and currently maps this scope.
        if (holder != null && holder.get(scope) != null) {
            ArrayList extras = frame.extras;
            if (extras != null) {
                MutableList oldValues = (MutableList) ResourceAndStringUtils.removeFromEnd(1, extras);
                // frame.values is replaced only when an entry was actually obtained; otherwise it
                // keeps its current list.
                if (oldValues != null) {
                    frame.values = oldValues;
                }
            }
            // The scope is removed even when extras is null, so the mapping is cleared either way.
            holder.remove(scope);
        }
    }

    public RemoveEntryOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
