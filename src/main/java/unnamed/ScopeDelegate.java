/*
 * Forwards run calls to a ScopeOwner unchanged and returns that owner's database field as this
 * provider's database.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopeDelegate implements NamedRunner, FlowProvider {

    public final ScopeOwner delegate;

    public ScopeDelegate(ScopeOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object run(String attr, Function1 function, ContextualContinuation continuation) {
        return delegate.run(attr, function, continuation);
    }
    
    @Override
    public DatabaseHandle getDatabase() {
        return delegate.database;
    }
}
