/*
 * Keeps the locals of a suspended lazy layout call across suspension: spacing, first and last
 * indices, offsets, counts and layout objects. On resume it stores the result, sets the sign bit
 * of resultBits and passes itself to the call with null and zero arguments.
 */
package unnamed;

public final class LazyLayoutContinuation extends ContextualContinuation {
   public Object result;
   public int resultBits;
   public float spacing;
   public int firstIndex;
   public int lastIndex;
   public float scrollOffset;
   public float maxOffset;
   public int visibleCount;
   public int pinnedCount;
   public DataSource3 layoutInfo;
   public FlagHolder itemProvider;
   public LayoutPrefetchState state;
   public CallbackHolder measurePolicy;

   public LazyLayoutContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultBits |= Integer.MIN_VALUE;
      return androidx.compose.foundation.lazy.layout.b.a(null, 0, 0, 0, null, this);
   }
}
