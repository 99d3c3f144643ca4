/*
 * Annotation descriptor whose allValueArguments map comes from a LazyValue built over the
 * resolver's storage manager with the VALUE_ARGUMENTS compute lambda.
 */
package unnamed;

import java.util.Map;

public final class LazyAnnotationArguments extends AnnotationDescriptorBase {
   /**
    * Property reference for allValueArguments, registered once for the class.
    */
   public static final ProviderSource[] PROPERTIES = new ProviderSource[]{new PropertyRefAdapter(LazyAnnotationArguments.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)};
   public final LazyValue allValueArgumentsLazy;

   public LazyAnnotationArguments(AnnotationDescriptor descriptor, ResolverComponents components) {
      super(components, descriptor, DescriptorOrigins.DEFAULT);
      StorageManager storageManager = ((ResolverContext)components.resolver).storageManager;
      DescriptorLambdas compute = DescriptorLambdas.VALUE_ARGUMENTS;
      // The storage manager is passed to LazyValue as a ModuleContext, so it must be an instance
      // of that type or construction fails with a cast error.
      ModuleContext moduleContext = (ModuleContext)storageManager;
      this.allValueArgumentsLazy = new LazyValue(moduleContext, compute);
   }

   @Override
   public final Map getAllValueArguments() {
      ProviderSource property = PROPERTIES[0];
      // The map is whatever allValueArgumentsLazy.invoke() returns.
      return (Map)this.allValueArgumentsLazy.invoke();
   }
}
