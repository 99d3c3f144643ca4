/*
 * Deferred call that loads a page of results from the source held in the owner's context. The
 * request, options, offset, limit and filter are fixed when the object is built, so each invoke
 * repeats the same query.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyResultSupplier implements Function0 {

   public final LayoutSpec options;
   public final ProtoPayload filter;
   public final int kind;
   public final ResultOwner owner;
   public final TypeTable request;
   public final int offset;
   public final int limit;

   public LazyResultSupplier(final ResultOwner owner, final TypeTable request, final LayoutSpec options, final int offset, final int limit, final ProtoPayload filter, final int kind) {
      this.kind = kind;
      this.owner = owner;
      this.request = request;
      this.options = options;
      this.offset = offset;
      this.limit = limit;
      this.filter = filter;
   }

   @Override
   public final Object invoke() {
      // Kind 0 calls source.load and any other kind calls source.loadAlternate, both with the same
      // five arguments, and the result passes through CollectionsKt.s0. The context value is read
      // and cast to ConfigHolder2 on every invoke, not when the object is built.
      switch (this.kind) {
         case 0:
            return CollectionsKt.s0(((ConfigHolder2) this.owner.context.value).source.load(this.request, this.options, this.offset, this.limit, this.filter));
         default:
            return CollectionsKt.s0(((ConfigHolder2) this.owner.context.value).source.loadAlternate(this.request, this.options, this.offset, this.limit, this.filter));
      }
   }
}
