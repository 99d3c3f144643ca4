package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy dependency lookup whose fixed variant chooses which type to resolve. Each call resolves
 * that type from the root scope of DependencyContainer.current(). Nothing is cached here, so every
 * invoke asks the container again.
 */
public final class ServiceLookup implements Function0 {
    public final int variant;

    public ServiceLookup(Object receiver, int i) {
        // Only the variant is kept; it is fixed for the life of this object.
        variant = i;
    }

    @Override
    public final Object invoke() {
        // Each branch turns a class into its Kotlin class and passes null for the other two
        // arguments of resolve. Variant 0 resolves DelegatingContext, 1 CountryStore, 2
        // PreferencesStore, 3 SessionRepository, 4 SyncScheduler, 5 BillingRepository, 7 Owner2, 8
        // WidgetRepository and 9 AccountService.
        switch (variant) {
            case 0:
                // Reads the container at call time, so it must be set up before the first invoke.
                return ((DependencyScope) DependencyContainer.current().scopeRegistry.rootScope).resolve(ReflectionTypeFactory.instance.kotlinClass(DelegatingContext.class), null, null);
            case 1:
                return ((DependencyScope) DependencyContainer.current().scopeRegistry.rootScope).resolve(ReflectionTypeFactory.instance.kotlinClass(CountryStore.class), null, null);
            case 2:
                return ((DependencyScope) DependencyContainer.current().scopeRegistry.rootScope).resolve(ReflectionTypeFactory.instance.kotlinClass(PreferencesStore.class), null, null);
            case 3:
                return ((DependencyScope) DependencyContainer.current().scopeRegistry.rootScope).resolve(ReflectionTypeFactory.instance.kotlinClass(SessionRepository.class), null, null);
            case 4:
                return ((DependencyScope) DependencyContainer.current().scopeRegistry.rootScope).resolve(ReflectionTypeFactory.instance.kotlinClass(SyncScheduler.class), null, null);
            case 5:
                return ((DependencyScope) DependencyContainer.current().scopeRegistry.rootScope).resolve(ReflectionTypeFactory.instance.kotlinClass(BillingRepository.class), null, null);
            case 6:
                throw null;
            case 7:
                return ((DependencyScope) DependencyContainer.current().scopeRegistry.rootScope).resolve(ReflectionTypeFactory.instance.kotlinClass(Owner2.class), null, null);
            case 8:
                return ((DependencyScope) DependencyContainer.current().scopeRegistry.rootScope).resolve(ReflectionTypeFactory.instance.kotlinClass(WidgetRepository.class), null, null);
            case 9:
                return ((DependencyScope) DependencyContainer.current().scopeRegistry.rootScope).resolve(ReflectionTypeFactory.instance.kotlinClass(AccountService.class), null, null);
            case 10:
                return ((DependencyScope) DependencyContainer.current().scopeRegistry.rootScope).resolve(ReflectionTypeFactory.instance.kotlinClass(NotificationRepository.class), null, null);
            // Any value above 10, or below 0, resolves NotificationRepository, just as variant 10
            // does.
            default:
                return ((DependencyScope) DependencyContainer.current().scopeRegistry.rootScope).resolve(ReflectionTypeFactory.instance.kotlinClass(NotificationRepository.class), null, null);
        }
    }
}
