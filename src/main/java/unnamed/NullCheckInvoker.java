/*
 * Function whose kind is set by the constructor used: the five-argument one gives 1 and the
 * four-argument one gives 0. When invoked, both kinds behave the same way.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NullCheckInvoker implements Function1 {
   public final int kind;
   public final TypeDescriptor2 descriptor;

   public NullCheckInvoker(TypeResolver resolver, AttributeMapBuilder stubFactory, TypeDescriptor2 descriptor, List filters, boolean isInterface) {
      this.kind = 1;
      this.descriptor = descriptor;
   }

   @Override
   public final Object invoke(Object arg) {
      // Always returns null. When the descriptor reports non-null built-ins, the argument is first
      // cast to OwaCaster, which throws ClassCastException for any other type.
      switch(this.kind) {
      case 0:
         if (this.descriptor.getBuiltIns() != null) {
            OwaCaster value = (OwaCaster)arg;
            return null;
         }

         return null;
      default:
         if (this.descriptor.getBuiltIns() != null) {
            OwaCaster value = (OwaCaster)arg;
            return null;
         }

         return null;
      }
   }

   public NullCheckInvoker(AttributeMapBuilder stubFactory, TypeDescriptor2 descriptor, List filters, boolean isInterface) {
      this.kind = 0;
      this.descriptor = descriptor;
   }
}
