/*
 * Measurement filter whose execute only tells the inspector to skip. It ignores the reader,
 * canvas, arguments and data.
 */
package unnamed;

public final class NoOpDrawModifier extends MeasurementFilter {
   /**
    * Shared instance built with 0, 0 and flags 3.
    */
   public static final NoOpDrawModifier DEFAULT = new NoOpDrawModifier(0, 0, 3);

   @Override
   public final void execute(OperandReader reader, CanvasHandle canvas, Inspector inspector, Arguments args, DataBlock data) {
      inspector.skip();
   }

   public NoOpDrawModifier(int first, int second, int flags) {
      super(first, second, flags);
   }
}
