/*
 * Supplies one of two objects on demand, chosen by a caseIndex that is fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DispatcherSupplier implements Function0 {
    public final int caseIndex;
    public final FileCleaner owner;

    public DispatcherSupplier(FileCleaner owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Index 0 creates a NavigationInput, registers it on the owner's navigation event
            // dispatcher and returns it. Every other index returns a new FallbackHandler wrapping
            // an ActionRunnable for the owner.
            case 0: {
                NavigationInput input = new NavigationInput();
                this.owner.getNavigationEventDispatcher().addInput(input);
                return input;
            }
            default: {
                return new FallbackHandler(new ActionRunnable(this.owner, 6));
            }
        }
    }
}
