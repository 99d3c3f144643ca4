/*
 * Slot-editing operation that drops the last count slots of the current parent group, where count
 * is the first int operand. Remembered objects and scope holders stored in those slots are
 * released first. The removal is then checked and applied, and the editor's current slot is moved
 * back.
 */
package unnamed;

public final class GlyphPositionAction extends MeasurementFilter {
    public static final GlyphPositionAction INSTANCE = new GlyphPositionAction(1, 0, 2);

    public GlyphPositionAction(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(OperandReader operandReader, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, OperationContext context) {
        int count = operandReader.getInt(0);
        int parent = slots.parentGroup;
        int slotStart = slots.slotStartOf(slots.groups, slots.groupAddress(parent));
        // slotEnd is the data index where the next group begins. For example, with slots 10 to 19
        // and count 4, the loop releases 16 to 19, while count 15 is clamped to start at 10.
        int slotEnd = slots.dataIndexOf(slots.groups, slots.groupAddress(parent + 1));
        // Release what the last count slots of the parent group hold before they are removed
        for (int index = Math.max(slotStart, slotEnd - count); index < slotEnd; index++) {
            Object value = slots.slots[slots.slotAddress(index)];
            if (value instanceof ComponentFactory2) {
                rememberTracker.forget((ComponentFactory2) value);
            } else if (value instanceof ScopeUpdateHolder) {
                ((ScopeUpdateHolder) value).release();
            }
        }
        // count must be positive, and removeStart must not fall before the group's first slot,
        // with each check reporting through Diagnostics.reportFailure.
        if (count <= 0) {
            Diagnostics.reportFailure("Check failed");
        }
        // The bounds are read again from the parent group after the release loop.
        int currentParent = slots.parentGroup;
        int groupSlotStart = slots.slotStartOf(slots.groups, slots.groupAddress(currentParent));
        int removeStart = slots.dataIndexOf(slots.groups, slots.groupAddress(currentParent + 1)) - count;
        if (removeStart < groupSlotStart) {
            Diagnostics.reportFailure("Check failed");
        }
        slots.removeSlots(removeStart, count, currentParent);
        int currentSlot = slots.currentSlot;
        // A current slot at or past the group start moves down by count, so 18 becomes 14 for
        // count 4, and one before the group start stays unchanged.
        if (currentSlot >= groupSlotStart) {
            slots.currentSlot = currentSlot - count;
        }
    }
}
