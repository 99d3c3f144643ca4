/*
 * Builds a Store from PaywallStateDefaults.INITIAL, two startup commands, the given middlewares
 * and the update function. It exposes that store through Handle2 by forwarding stateFlow,
 * dispatch, launch and getState to it.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import ru.obletro.byair.features.paywall.store.commands.PaywallV3StoreCommand;

public final class PaywallStoreWrapper implements Handle2 {

    public final Store store;

    public PaywallStoreWrapper(String referralCode,
                               PaywallDependencies dependencies,
                               PaywallV3StoreUpdate update,
                               List middlewares) {
        super();
        // Order: LoadPrices, which alone receives the referral code, then UpdatePaywallShownTimes.
        List<PaywallV3StoreCommand> commands = Arrays.asList(
                new PaywallV3StoreCommand.LoadPrices(referralCode),
                new PaywallV3StoreCommand.UpdatePaywallShownTimes()
        );
        store = new Store(
                PaywallStateDefaults.INITIAL,
                commands,
                middlewares,
                update);
    }

    @Override public SuspendFlow3 stateFlow() {
        return store.stateFlow;
    }

    @Override public void dispatch(Object action) {
        // Any action that is not a StoreAction throws ClassCastException here.
        store.dispatch((StoreAction) action);
    }

    @Override public void launch(LaunchScope scope) {
        store.launch(scope);
    }

    @Override public CurrentSource getState() {
        return store.state;
    }
}
