/*
 * Runs one of two store actions when invoked, chosen by kind. Kind 0 wraps onDone in a
 * CallbackWrapper and launches a StoreLaunchBlock for the store in scope. Every other kind first
 * asks the store's drag state whether moving to SheetState.Hidden is allowed; only then does it
 * launch a StoreSuspendBlock and attach a StoreCompletionHandler carrying the store and onDone.
 * Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker2 implements Function0 {
    public final int kind;
    public final CoroutineScopeHolder scope;
    public final Function0 onDone;
    public final ViewModelHolder2 store;

    public ActionInvoker2(ViewModelHolder2 store, CoroutineScopeHolder scope, Function0 onDone, int kind) {
        this.kind = kind;
        this.store = store;
        this.scope = scope;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CallbackWrapper callback = new CallbackWrapper(this.onDone, 8);
                StoreLaunchBlock block = new StoreLaunchBlock(this.store, callback, null, 8);
                CoroutineLauncher.launch(this.scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            default: {
                ViewModelHolder2 store = this.store;
                // When confirmChange answers false, nothing is launched and this call passes
                // onDone nowhere.
                if ((Boolean) store.dragState.confirmChange.invoke(SheetState.Hidden)) {
                    StoreSuspendBlock block = new StoreSuspendBlock(store, null, 2);
                    CoroutineLauncher.launch(this.scope, null, null, block, 3).addCompletionHandler(new StoreCompletionHandler(19, store, this.onDone));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
