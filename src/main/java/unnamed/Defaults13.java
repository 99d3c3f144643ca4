/*
 * Builds, once at class load, a DI module holding one InstanceScope.Factory definition for
 * ProvidedService, keyed by SessionHolder4.ROOT_KEY and built from IndexedLambda(16).
 */
package unnamed;

public abstract class Defaults13 {

    public static final DiModule registry;

    static {
        DiModule module = new DiModule();
        IndexedLambda registryModule = new IndexedLambda(16);

        BeanDefinition definition = new BeanDefinition(
                SessionHolder4.ROOT_KEY,
                ReflectionTypeFactory.reflection.getOrCreateKotlinClass(ProvidedService.class),
                null,
                registryModule,
                InstanceScope.Factory,
                EmptyList.INSTANCE
        );

        StringBuilderHelpers.registerCallback(definition, module);
        registry = module;
    }
}
