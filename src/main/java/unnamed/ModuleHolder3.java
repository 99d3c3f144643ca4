/*
 * Builds one dependency module when the class loads, registering a factory binding for Flag2 under
 * the root qualifier with no secondary types.
 */
package unnamed;

import kotlin.Unit;

public abstract class ModuleHolder3 {
   public static final ModuleDefinition MODULE;

   static {
      ModuleDefinition module = new ModuleDefinition();
      InstanceFactory factory = new InstanceFactory(17);
      DefinitionKind kind = DefinitionKind.Factory;
      EmptyTypes secondaryTypes = EmptyTypes.INSTANCE;
      TypeDescriptor type = ReflectionTypeFactory.factory.getType(Flag2.class);
      Qualifier2 scope = SessionHolder4.ROOT_KEY;
      DefinitionRegistry.add(new TypeBinding(scope, type, null, factory, kind, secondaryTypes), module);
      Unit unit = Unit.INSTANCE;
      // Assigned only after the binding has been added.
      MODULE = module;
   }
}
