/*
 * Resolves one dependency from the root Koin scope on each invoke, choosing the type by the index
 * fixed at construction. Indices 1 and 10 both yield NotificationChannelSetup, and index 7 and
 * every index outside 0 to 10 yield SyncRepository. The KoinHolder argument is not stored: every
 * lookup goes through the static KoinHolder.getKoin(), so that container must be ready before
 * invoke runs. Nothing is cached here, so repeated calls repeat the lookup.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider3 implements Function0 {
    public final int serviceIndex;

    public ServiceProvider3(KoinHolder koinHolder, int serviceIndex) {
        this.serviceIndex = serviceIndex;
    }

    @Override
    public final Object invoke() {
        // Every case asks for the type with null as both the qualifier and the parameters.
        switch (this.serviceIndex) {
            case 0:
                return ((KoinScope) KoinHolder.getKoin().koinContext.rootScope).get(ReflectionTypeFactory.factory.typeOf(SourceWrapper3.class), null, null);
            case 1:
                return ((KoinScope) KoinHolder.getKoin().koinContext.rootScope).get(ReflectionTypeFactory.factory.typeOf(NotificationChannelSetup.class), null, null);
            case 2:
                return ((KoinScope) KoinHolder.getKoin().koinContext.rootScope).get(ReflectionTypeFactory.factory.typeOf(LiveUpdateNotifier.class), null, null);
            case 3:
                return ((KoinScope) KoinHolder.getKoin().koinContext.rootScope).get(ReflectionTypeFactory.factory.typeOf(ProfileSubscriptionRepository.class), null, null);
            case 4:
                return ((KoinScope) KoinHolder.getKoin().koinContext.rootScope).get(ReflectionTypeFactory.factory.typeOf(ExactAlarmChecker.class), null, null);
            case 5:
                return ((KoinScope) KoinHolder.getKoin().koinContext.rootScope).get(ReflectionTypeFactory.factory.typeOf(Owner2.class), null, null);
            case 6:
                return ((KoinScope) KoinHolder.getKoin().koinContext.rootScope).get(ReflectionTypeFactory.factory.typeOf(ProviderRepository.class), null, null);
            case 7:
                return ((KoinScope) KoinHolder.getKoin().koinContext.rootScope).get(ReflectionTypeFactory.factory.typeOf(SyncRepository.class), null, null);
            case 8:
                return ((KoinScope) KoinHolder.getKoin().koinContext.rootScope).get(ReflectionTypeFactory.factory.typeOf(TravelDocsManager.class), null, null);
            case 9:
                return ((KoinScope) KoinHolder.getKoin().koinContext.rootScope).get(ReflectionTypeFactory.factory.typeOf(CacheManager.class), null, null);
            case 10:
                return ((KoinScope) KoinHolder.getKoin().koinContext.rootScope).get(ReflectionTypeFactory.factory.typeOf(NotificationChannelSetup.class), null, null);
            // Negative and too-large indices land here instead of failing.
            default:
                return ((KoinScope) KoinHolder.getKoin().koinContext.rootScope).get(ReflectionTypeFactory.factory.typeOf(SyncRepository.class), null, null);
        }
    }
}
