/*
 * Inserts one new slot holding a value at the data start of the group that follows the anchor's
 * group, then puts the writer's slot cursor back where it was. The anchor and the value are read
 * as operands 0 and 1. A value that is a ComponentFactory2 is first registered with the remember
 * tracker. The call fails through Diagnostics if the writer is inside an insert.
 */
package unnamed;

public final class AppendSlotOp extends MeasurementFilter {
   public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

   @Override
   public final void appendSlot(OperandReader reader, NodeApplier applier, SlotEditor writer, RememberTracker rememberTracker, OperationContext context) {
      SlotAnchor anchor = (SlotAnchor) reader.getObject(0);
      Object value = reader.getObject(1);
      if (value instanceof ComponentFactory2) {
         rememberTracker.track((ComponentFactory2) value);
      }

      if (writer.insertDepth != 0) {
         Diagnostics.fail("Can only append a slot if not current inserting");
      }

      // The cursor is saved before it is moved to the insertion point, because insertSlots works
      // at currentSlot.
      int previousSlot = writer.currentSlot;
      int previousSlotEnd = writer.currentSlotEnd;
      int anchorIndex = writer.indexOf(anchor);
      int slotIndex = writer.dataIndex(writer.groups, writer.groupAddress(anchorIndex + 1));
      writer.currentSlot = slotIndex;
      writer.currentSlotEnd = slotIndex;
      writer.insertSlots(1, anchorIndex);
      // insertSlots moved every slot at or after slotIndex up by one, so a saved cursor there must
      // move too. For example, a saved currentSlot of 5 with slotIndex 3 becomes 6.
      if (previousSlot >= slotIndex) {
         previousSlot++;
         previousSlotEnd++;
      }

      writer.slots[slotIndex] = value;
      writer.currentSlot = previousSlot;
      writer.currentSlotEnd = previousSlotEnd;
   }

   public AppendSlotOp(int first, int second, int third) {
      super(first, second, third);
   }
}
