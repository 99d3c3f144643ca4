/*
 * Serves as a listing node whose ListingHelper is built lazily, in PUBLICATION mode, from a
 * LazyInitializer created with tag 15. getStateHolder and getHelper both read the same lazyState
 * value, so they hand out the same helper. copyWith goes through the overridable copy, which
 * builds a new node with the same context and container and the new options.
 */
package unnamed;

public class ListingNode extends ListingNodeBase {
   public final Object lazyState = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(this, 15));

   public ListingNode(ContextHolder contextHolder, Container container, NodeOptions options) {
      super(contextHolder, container, options);
   }

   @Override
   public CallableBase copyWith(NodeOptions options) {
      return this.copy(options);
   }

   @Override
   public final StateHolder22 getStateHolder() {
      return (ListingHelper)((LazyValue)this.lazyState).getValue();
   }

   public ListingNode copy(NodeOptions options) {
      return new ListingNode(this.context, this.getContainer(), options);
   }

   @Override
   public final HelperInterface getHelper() {
      return (ListingHelper)((LazyValue)this.lazyState).getValue();
   }
}
