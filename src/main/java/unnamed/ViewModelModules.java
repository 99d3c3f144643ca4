/*
 * Builds a static DI module at class load that registers VmOp1 under the root scope, using a
 * DependencyFactory4 factory and Factory scope.
 */
package unnamed;

import kotlin.Unit;

public abstract class ViewModelModules {

    public static final DiModule viewModelModule;

    static {
        DiModule diModule = new DiModule();
        DependencyFactory4 factory4 = new DependencyFactory4(5);
        InstanceScope scope = InstanceScope.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        TypeRef typeRef = ReferenceSystemKt.reflection.typeOf(VmOp1.class);
        ScopeQualifier rootKey = SessionHolder4.ROOT_KEY;
        // The definition carries no qualifier and an empty secondary-type list, so it is looked up
        // only by VmOp1.
        Checks.registerCallback(new BeanDefinition(rootKey, typeRef, null, factory4, scope, emptyList), diModule);
        Unit unit = Unit.INSTANCE;
        viewModelModule = diModule;
    }
}
