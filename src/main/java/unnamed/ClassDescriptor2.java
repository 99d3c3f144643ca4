/*
 * Wraps a class reference as a named entity. Its label quotes the class name that ClassResolver
 * resolves, while toString shows the raw reference.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ClassDescriptor2 implements NamedEntity {
   @NotNull
   public final ClassRef classRef;

   public ClassDescriptor2(@NotNull ClassRef classRef) {
      super();
      this.classRef = classRef;
   }

   @NotNull
   @Override
   public String getLabel() {
      StringBuilder builder = new StringBuilder("Class '");
      // Resolves the reference to read its name, which follows the opening text "Class '" and is
      // closed with a single quote, so a class named Foo gives Class 'Foo'.
      return ResourceAndStringUtils.appendStringChar(builder, ClassResolver.wrap(this.classRef.reference).getDescriptor().ref.name, '\'');
   }

   @NotNull
   @Override
   public  String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(ClassDescriptor2.class.getSimpleName());
      builder.append(": ");
      builder.append(this.classRef);
      return builder.toString();
   }
}
