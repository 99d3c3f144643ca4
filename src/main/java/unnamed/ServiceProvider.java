/*
 * Koin-backed factory that resolves one dependency from a scope each time it is invoked, chosen by
 * kind.
 */
package unnamed;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider implements Function0 {

   public final int kind;
   public final Scope scope;

   public ServiceProvider(Scope scope, int kind) {
      this.kind = kind;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      // Kind 0 yields CachedPageLoader, 1 yields SyncLifecycleLookup, and any other value yields
      // OnboardingListener. Each lookup is by Kotlin class with no qualifier and no parameters.
      // Nothing is cached here, so whether instances repeat depends on the scope's definitions.
      switch (this.kind) {
         case 0:
            ClassReference pageLoaderType = Reflection.getOrCreateKotlinClass(CachedPageLoader.class);
            CachedPageLoader pageLoader = (CachedPageLoader)this.scope.get(pageLoaderType, null, null);
            return pageLoader;
         case 1:
            ClassReference lookupType = Reflection.getOrCreateKotlinClass(SyncLifecycleLookup.class);
            SyncLifecycleLookup lookup = (SyncLifecycleLookup)this.scope.get(lookupType, null, null);
            return lookup;
         default:
            ClassReference listenerType = Reflection.getOrCreateKotlinClass(OnboardingListener.class);
            OnboardingListener listener = (OnboardingListener)this.scope.get(listenerType, null, null);
            return listener;
      }
   }
}
