/*
 * Measurement filter whose emit step appends the reader's first object operand to the slot editor.
 * DEFAULT is built with the arguments 0, 1 and 1.
 */
package unnamed;

public final class ConstantStep extends MeasurementFilter {
   public static final ConstantStep DEFAULT = new ConstantStep(0, 1, 1);

   @Override
   public final void emit(OperandReader reader, ChangeApplier applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
      slots.append(reader.getObject(0));
   }

   public ConstantStep(int number, int nodeId, int count) {
      super(number, nodeId, count);
   }
}
