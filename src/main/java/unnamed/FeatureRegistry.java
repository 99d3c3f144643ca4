/*
 * Builds one FeatureStore when the class loads. It holds a single Koin definition for
 * FlagRegistryHolder, under SessionHolder4.ROOT_KEY, with no qualifier and no extra bound types.
 * FactoryLambda(22) supplies the instances.
 */
package unnamed;

import org.koin.core.definition.BeanDefinition;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

public abstract class FeatureRegistry {
    public static final FeatureStore registry;

    static {
        FeatureStore featureStore = new FeatureStore();
        FactoryLambda factoryLambda = new FactoryLambda(22);
        // The Factory kind means Koin creates a fresh instance on every resolution instead of
        // sharing one.
        InstanceScope kind = InstanceScope.Factory;
        EmptyItems list = EmptyItems.INSTANCE;
        TypeDescriptor typeDescriptor = Reflection.getOrCreateKotlinClass(FlagRegistryHolder.class);
        Qualifier2 qualifier2 = SessionHolder4.ROOT_KEY;
        StringBuilderHelpers.registerCallback(new BeanDefinition(qualifier2, typeDescriptor, null, factoryLambda, kind, list), featureStore);
        Unit unit = Unit.INSTANCE;
        registry = featureStore;
    }
}
