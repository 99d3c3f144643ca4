/*
 * A no-argument function that resolves a CoroutineScope from the root scope of the global Koin
 * instance, using the stored qualifier, each time it is invoked.
 */
package unnamed;

import android.content.BroadcastReceiver;

import kotlin.jvm.functions.Function0;

public final class ReceiverScopeProvider implements Function0 {
    public final int caseId;
    public final JobScope qualifier;

    public ReceiverScopeProvider(BroadcastReceiver receiver, JobScope qualifier, int caseId) {
        this.caseId = caseId;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Every caseId value ends in the same root-scope lookup, keyed by the
                // CoroutineScope type and the qualifier, with null as the third argument to get.
                return ((DependencyScope) KoinPlatform.getKoin().scopeRegistry.rootScope).get(ReflectionTypeFactory.INSTANCE.getType(CoroutineScope.class), this.qualifier, null);
            default:
                return ((DependencyScope) KoinPlatform.getKoin().scopeRegistry.rootScope).get(ReflectionTypeFactory.INSTANCE.getType(CoroutineScope.class), this.qualifier, null);
        }
    }
}
