/*
 * Continuation for GetAvailablePackagesUseCase.loadAvailablePackages, whose fields hold that
 * method's locals across suspension. invokeSuspend stores the result, sets the sign bit of state,
 * and calls loadAvailablePackages again with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PendingContinuation extends ContinuationImpl {
    public final GetAvailablePackagesUseCase useCase;
    public Object result;
    public int state;
    public ValueHolder27 holder;
    public String key;
    public int index;
    public boolean flag;
    public PackageFilter filter;

    public PendingContinuation(GetAvailablePackagesUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object v) {
        this.result = v;
        this.state |= Integer.MIN_VALUE;
        return this.useCase.loadAvailablePackages(null, this);
    }
}
