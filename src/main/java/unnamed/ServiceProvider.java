package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Resolves a service from the scope by kind: 0 gives the page loader, 1 the lifecycle lookup, and
 * any other value the onboarding listener.
 */
public final class ServiceProvider implements Function0 {

   public final int kind;
   public final KoinScope scope;

   public ServiceProvider(KoinScope scope, int kind) {
      this.kind = kind;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ClassReference pageLoaderType = ReflectionTypeFactory.factory.classOf(CachedPageLoader.class);
            // The two null arguments pass nothing beyond the requested type.
            CachedPageLoader pageLoader = (CachedPageLoader)this.scope.resolve(pageLoaderType, null, null);
            return pageLoader;
         case 1:
            ClassReference lookupType = ReflectionTypeFactory.factory.classOf(SyncLifecycleLookup.class);
            SyncLifecycleLookup lookup = (SyncLifecycleLookup)this.scope.resolve(lookupType, null, null);
            return lookup;
         default:
            ClassReference listenerType = ReflectionTypeFactory.factory.classOf(OnboardingListener.class);
            OnboardingListener listener = (OnboardingListener)this.scope.resolve(listenerType, null, null);
            return listener;
      }
   }
}
