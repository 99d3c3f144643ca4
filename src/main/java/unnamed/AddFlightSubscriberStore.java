/*
 * Builds the flight-subscriber store and passes every call through to one Store. The constructor
 * assembles initial arguments with the WhatsApp source, five empty strings and false, plus two
 * starting commands, SelectCountry(true) then LoadInitialLanguage. It hands these, the given list
 * and the reducer to Store. The state, events, dispatch and bind methods forward to that Store.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import ru.obletro.byair.features.share_with_family.sub_features.add_flight_subscriber.store.commands.AddFlightSubscriberStoreCommand;

public final class AddFlightSubscriberStore implements Handle2 {
    public final Store store;

    public AddFlightSubscriberStore(ContactsFetcher contactsFetcher, AddSubscriberReducer addSubscriberReducer, List list) {
        Arguments arguments = ContactsFetcher.createArguments(Source3.WhatsApp, "", "", "", "", "", false);
        List asList = Arrays.asList(new AddFlightSubscriberStoreCommand[]{new AddFlightSubscriberStoreCommand.SelectCountry(true), new AddFlightSubscriberStoreCommand.LoadInitialLanguage()});
        this.store = new Store(arguments, asList, list, addSubscriberReducer);
    }

    @Override
    public final CurrentSource getState() {
        return this.store.state;
    }

    @Override
    public final Flow3 getEvents() {
        return this.store.stateFlow;
    }

    @Override
    public final void dispatch(Object obj) {
        // Any object that is not a Command3 fails this cast with ClassCastException.
        this.store.dispatch((Command3) obj);
    }

    @Override
    public final void bind(CoroutineScopeHolder coroutineScopeHolder) {
        this.store.bind(coroutineScopeHolder);
    }
}
