/*
 * Holds a module and a scope factory, and exposes a scope computed lazily through the storage
 * manager's locking lazy value. delegatedProperties records the property reference for the
 * delegated scopeForOwnerModule property.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyScopeHolder
{
    public static final ProviderSource[] delegatedProperties = {new PropertyRefAdapter(
            LazyScopeHolder.class,
            "scopeForOwnerModule",
            "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;",
            0)};

    public static final ComposeVariant opt = new ComposeVariant(18);

    public final ScopeOwner module;
    public final Function1 scopeFactory;
    public final LazyValue lazyScope;

    public LazyScopeHolder(ScopeOwner module, LazyValueFactory storageManager, Function1 scopeFactory) {
        this.module = module;
        this.scopeFactory = scopeFactory;
        DispatchLambda scopeProvider = new DispatchLambda(this, 10);
        // The storage manager must be a LockingLazyValueFactory; any other implementation fails
        // here with ClassCastException.
        LockingLazyValueFactory lockingFactory = (LockingLazyValueFactory) storageManager;
        this.lazyScope = new LazyValue(lockingFactory, scopeProvider);
    }
}
