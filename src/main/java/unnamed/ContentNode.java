/*
 * Acts as a presenter-holding node over a lazily built delegate. The delegate comes from a
 * LazyInitializer created with tag 10 in Kotlin's PUBLICATION mode: concurrent first calls may
 * each run the initializer, but every caller gets the one value that was published first. Both
 * copy methods build a new node with the same context and container and only the options replaced.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ContentNode extends LazyOptionsHolder implements PresenterHolder {
   public final Object lazyState = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, 10));

   public ContentNode(ContextHolder contextHolder, Container container, NodeOptions options) {
      super(contextHolder, container, options);
   }

   @Override
   public final CallableBase copyWith(NodeOptions options) {
      return new ContentNode(this.context, this.getContainer(), options);
   }

   @Override
   public final LazyOptionsHolder copyHolder(NodeOptions options) {
      return new ContentNode(this.context, this.getContainer(), options);
   }

   @Override
   public final ValueCallback3 getDelegate() {
      return (CallbackInvoker)((LazyValue)this.lazyState).getValue();
   }

   public ContentNode(ContextHolder contextHolder, String name, String signature, Object receiver) {
      super(contextHolder, name, signature, receiver);
   }
}
