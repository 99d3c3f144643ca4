/*
 * Node holding a context object whose meaning depends on variant: toString treats it as a
 * TypeContext for variant 0 and as a TypeParameter otherwise.
 */
package unnamed;

public final class ContextualNode extends AbstractNode implements NodeOwner {
   public final int variant;
   public final Object context;
   public final SourceElement owner;

   public ContextualNode(Object context, KotlinType type, SourceElement owner, int variant) {
      this.variant = variant;
      super(type);
      this.context = context;
      this.owner = owner;
   }

   public final SourceElement getOwner() {
      switch(this.variant) {
         case 0:
            return this.owner;
         default:
            return this.owner;
      }
   }

   @Override
   public final String toString() {
      // The cast throws ClassCastException if context does not match the variant's expected type;
      // only variant 0 prefixes the node's type.
      switch(this.variant) {
         case 0:
            return this.getType() + ": Ctx { " + (TypeContext)this.context + " }";
         default:
            return "Cxt { " + (TypeParameter)this.context + " }";
      }
   }
}
