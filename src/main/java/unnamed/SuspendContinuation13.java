/*
 * Continuation frame for RequestProcessor.process that keeps the result, label, index, size and
 * input across suspension; resuming stores the result, sets the label's sign bit and calls process
 * again with a null input and itself.
 */
package unnamed;

public final class SuspendContinuation13 extends ContextualContinuation {

   public Object result;
   public int label;
   public int index;
   public int size;
   public ProcessorInput input;
   public final RequestProcessor processor;

   public SuspendContinuation13(RequestProcessor processor, ContextualContinuation completion) {
      super(completion);
      this.processor = processor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.processor.process((ProcessorInput)null, this);
   }
}
