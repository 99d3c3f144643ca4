/*
 * Describes one parameter of a reflected Java member: its owning type, its annotations, an
 * optional name and whether it is vararg. Annotation lookups are delegated to AnnotationUtils over
 * the stored array.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ReflectParameterInfo extends CoroutineLauncher implements AnnotationsContainer {
   public final ReflectTypeImpl owner;
   public final Annotation[] annotations;
   public final String name;
   public final boolean vararg;

   public ReflectParameterInfo(ReflectTypeImpl owner, Annotation[] annotations, String name, boolean vararg) {
      this.owner = owner;
      this.annotations = annotations;
      this.name = name;
      this.vararg = vararg;
   }

   /**
    * A parameter without a name yields null instead of an identifier.
    */
   public final SourceElement getFqName() {
      String name = this.name;
      if(name != null) {
         return SourceElement.identifier(name);
      }

      return null;
   }

   public final JavaTypeInfo getContainer() {
      return this.owner;
   }

   public final boolean isVararg() {
      return this.vararg;
   }

   @Override
   public final Collection getAnnotations() {
      return AnnotationUtils.annotationsOf(this.annotations);
   }

   @Override
   public final AnnotationDescriptor findAnnotation(KeyPath key) {
      return AnnotationUtils.findAnnotationIn(this.annotations, key);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      ResourceAndStringUtils.appendClassName(ReflectParameterInfo.class, builder, ": ");
      // After the class-name prefix, the text holds "vararg " when the parameter is vararg, then
      // the name element, printed as "null" when absent. It ends with ": " and the owner.
      return builder.append(this.vararg?"vararg ":"").append(this.getFqName()).append(": ").append(this.owner).toString();
   }
}
