/*
 * Builds a DiModule at class load holding one factory-scoped definition for FlightRepository2
 * under the root qualifier, with FeatureDependencyFactory 18 as its builder and no secondary
 * types.
 */
package unnamed;

import kotlin.Unit;

public abstract class TripNameModule {

    public static final DiModule MODULE;

    static {
        DiModule module = new DiModule();
        FeatureDependencyFactory factory = new FeatureDependencyFactory(18);
        InstanceScope scope = InstanceScope.Factory;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        TypeRef type = Reflections.FACTORY.classOf(FlightRepository2.class);
        ScopeQualifier qualifier = Dispatchers3.ROOT_KEY;
        StringBuilderHelpers.registerCallback(
                new BeanDefinition(qualifier, type, null, factory, scope, secondaryTypes), module);
        Unit unit = Unit.INSTANCE;
        MODULE = module;
    }
}
