/*
 * Models an abstract type with a lower and an upper bound. Its annotations, type arguments,
 * constructor, nullability and member scope are all read from the DefaultType that getDelegate()
 * returns, which each subclass chooses. toString renders through FormatOptions.DEFAULT.
 */
package unnamed;

import java.util.List;

public abstract class DelegatedSimpleType extends ConfigBuilder implements CompositeMarker {
   public final DefaultType lowerBound;
   public final DefaultType upperBound;

   /**
    * Subclasses implement the rendering, given two sets of format options.
    */
   public abstract String renderType(FormatOptions first, FormatOptions second);

   public DelegatedSimpleType(DefaultType lowerBound, DefaultType upperBound) {
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
   }

   public final DefaultType getLowerBound() {
      return this.lowerBound;
   }

   public final DefaultType getUpperBound() {
      return this.upperBound;
   }

   public abstract DefaultType getDelegate();

   /**
    * Unlike the other forwarders this one is not final, so a subclass may supply annotations other
    * than the delegate's.
    */
   @Override
   public TypeAnnotations getAnnotations() {
      return this.getDelegate().getAnnotations();
   }

   @Override
   public final List getArguments() {
      return this.getDelegate().getArguments();
   }

   @Override
   public final AttributeMapBuilder getConstructor() {
      return this.getDelegate().getConstructor();
   }

   @Override
   public final boolean isMarkedNullable() {
      return this.getDelegate().isMarkedNullable();
   }

   @Override
   public final TypeDescriptor2 getMemberScope() {
      return this.getDelegate().getMemberScope();
   }

   @Override
   public String toString() {
      return FormatOptions.DEFAULT.render(this);
   }
}
