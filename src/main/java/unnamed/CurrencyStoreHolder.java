/*
 * Wraps a Store for the currency-selection screen. The constructor builds an initial loading view
 * state, with a toolbar titled by a currency string resource, and queues a single LoadData command
 * as the store's initial command. The other methods forward directly to the store's state flow,
 * dispatch, launch and current state.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Collections;
import java.util.List;

import ru.obletro.byair.features.settings_tab.sub_features.select_currency.store.commands.SelectCurrencyStoreCommand;

public final class CurrencyStoreHolder implements Handle2 {
    public final Store store;

    public CurrencyStoreHolder(ValueHolder5 apiService, StoreConfig config, List middlewares) {
        // Throws NullPointerException when apiService is null.
        apiService.getClass();
        Toolbar2 toolbarViewState = new Toolbar2(new StringResource(R.string.airport_info_currency));
        LoadingState selectCurrencyViewState = new LoadingState(toolbarViewState);
        SelectCurrencyStoreCommand.LoadData command = new SelectCurrencyStoreCommand.LoadData();
        List initialCommands = Collections.singletonList(command);
        this.store = new Store(selectCurrencyViewState, initialCommands, middlewares, config);
    }

    @Override
    public final Flow3 getEditor() {
        return this.store.stateFlow;
    }

    @Override
    public final void dispatch(Object action) {
        // Any action that is not a StoreAction fails here with a ClassCastException.
        StoreAction storeAction = (StoreAction) action;
        this.store.dispatch(storeAction);
    }

    @Override
    public final void subscribe(CoroutineScopeHolder coroutineScopeHolder) {
        this.store.launch(coroutineScopeHolder);
    }

    @Override
    public final CurrentSource getState() {
        return this.store.state;
    }
}
