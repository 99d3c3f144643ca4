/*
 * Supplies a Result by invoking a DeferredValue built in the constructor from the module context
 * and the given function wrapped in a DeferredMapper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatedValueProvider extends Wrapper {
    public final DeferredValue delegate;

    @Override
    public final Result getResult() {
        return (Result) delegate.invoke();
    }

    /**
     * The marker must be a ModuleContext: any other type throws ClassCastException, and the
     * getClass call makes null throw.
     */
    public DelegatedValueProvider(MarkerInterface7 marker, Function0 function) {
        DeferredMapper d = new DeferredMapper(1, function);
        ModuleContext moduleContext = (ModuleContext) marker;
        moduleContext.getClass();
        this.delegate = new DeferredValue(moduleContext, d);
    }
}
