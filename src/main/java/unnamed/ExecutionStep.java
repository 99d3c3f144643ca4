/*
 * Four preset steps that replay recorded edits against a slot writer and a node applier, reading
 * operands from the OperandReader. Variants 2 and 3 store a value into a group slot and tell the
 * tracker which object arrives and which leaves. Variant 0 creates a node, inserts it top-down and
 * descends into it, and variant 1 ascends and inserts the anchored node bottom-up. resolve reports
 * the anchor a step refers to.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ExecutionStep extends MeasurementFilter {
    public static final ExecutionStep FOURTH;
    public static final ExecutionStep FIRST;
    public static final ExecutionStep SECOND;
    public static final ExecutionStep THIRD;
    public final int variant;

    static {
        // The second argument matches how many object operands each variant reads: two for
        // variants 0 and 2, one for 1 and 3. Each variant reads one int.
        FIRST = new ExecutionStep(1, 2, 0);
        SECOND = new ExecutionStep(1, 1, 1);
        THIRD = new ExecutionStep(1, 2, 2);
        FOURTH = new ExecutionStep(1, 1, 3);
    }

    public ExecutionStep(final int n, final int n2, final int variant) {
        this.variant = variant;
        super(n, n2, 1, (byte) 0);
    }

    @Override
    public final void execute(OperandReader reader, TreeApplier applier, SlotEditor writer, RememberTracker tracker,
                              OperationContext context) {
        switch (this.variant) {
            case 3: {
                final Object value = reader.getObject(0);
                final int slot = reader.getInt(0);
                // The new value is registered with the tracker before it replaces the old one, so
                // in this branch remembering precedes the matching forgetting call.
                if (value instanceof ComponentFactory2) {
                    tracker.remembering((ComponentFactory2) value);
                }
                final Object previous = writer.setSlot(writer.currentGroup, slot, value);
                // A displaced ScopeUpdateHolder is released instead of forgotten; any other
                // previous value is simply dropped.
                if (previous instanceof ComponentFactory2) {
                    tracker.forgetting((ComponentFactory2) previous);
                } else if (previous instanceof ScopeUpdateHolder) {
                    ((ScopeUpdateHolder) previous).release();
                }
                return;
            }
            case 2: {
                final Object value = reader.getObject(0);
                final SlotAnchor anchor = (SlotAnchor) reader.getObject(1);
                final int slot = reader.getInt(0);
                if (value instanceof ComponentFactory2) {
                    tracker.remembering((ComponentFactory2) value);
                }
                final Object previous = writer.setSlot(writer.anchorIndex(anchor), slot, value);
                if (previous instanceof ComponentFactory2) {
                    tracker.forgetting((ComponentFactory2) previous);
                } else if (previous instanceof ScopeUpdateHolder) {
                    ((ScopeUpdateHolder) previous).release();
                }
                return;
            }
            case 1: {
                final SlotAnchor anchor = (SlotAnchor) reader.getObject(0);
                final int insertIndex = reader.getInt(0);
                applier.ascend();
                applier.insertBottomUp(insertIndex, writer.nodeAt(writer.anchorIndex(anchor)));
                return;
            }
            default: {
                // The factory held as operand 0 is invoked here, so each replay of this step
                // creates a fresh node, stored at the anchored group before it is inserted and
                // descended into.
                final Object node = ((Function0) reader.getObject(0)).invoke();
                final SlotAnchor anchor = (SlotAnchor) reader.getObject(1);
                final int insertIndex = reader.getInt(0);
                writer.setNode(writer.anchorIndex(anchor), node);
                applier.insertTopDown(insertIndex, node);
                applier.descend(node);
                return;
            }
        }
    }

    @Override
    public SlotAnchor resolve(OperandReader reader) {
        switch (this.variant) {
            case 2:
            case 3: {
                return super.resolve(reader);
            }
            case 1: {
                return (SlotAnchor) reader.getObject(0);
            }
            case 0: {
                return (SlotAnchor) reader.getObject(1);
            }
            default:
                return super.resolve(reader);
        }
    }
}
