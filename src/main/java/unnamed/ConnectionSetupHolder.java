/*
 * Wraps a Store for the connection setup feature. The constructor seeds it with an initial state
 * holding an empty toolbar text, a null and an empty list, plus one LoadData command built from
 * params. handleInput starts the store in a coroutine scope, dispatch forwards intents to it, and
 * getState and getEffects expose its state and state flow.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import ru.obletro.byair.features.connections.sub_features.setup.store.commands.ConnectionSetupStoreCommand;

public final class ConnectionSetupHolder implements Handle2{
public final Store store;

public ConnectionSetupHolder(
        final AirportFlightsTableInfo tableInfo,
        final AirportHeaderInfoSerializer headerSerializer,
        final List handlers,
        final ConnectionSetupParams params
        ){
    // Only a null check: getClass throws NullPointerException when tableInfo is null.
    tableInfo.getClass();
    this.store = new Store(
            new ConnectionSetupState(
            new Toolbar2(new StringSource("")),
                    null,
                    EmptyList.INSTANCE
                    ),
            Collections.singletonList(new ConnectionSetupStoreCommand.LoadData(params)),
            handlers,
            headerSerializer
            );
}

@Override
public final void handleInput(final CoroutineScope coroutineScope){
    this.store.launch(coroutineScope);
}

@Override
public final void dispatch(final Object o){
    // Any object other than a ConnectionSetupIntent fails here with ClassCastException.
    this.store.dispatch((ConnectionSetupIntent)o);
}

@Override
public final CurrentSource getState(){
    return this.store.state;
}

@Override
public final Flow3 getEffects(){
    return this.store.stateFlow;
}
}
