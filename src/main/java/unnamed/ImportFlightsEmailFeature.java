/*
 * Store-backed feature for importing flights by email. The constructor sets the initial state to
 * the screen's title resource and queues exactly one LoadData command, then builds a Store from
 * those, the middlewares and the reducer. accept dispatches actions to the store and bind launches
 * the store in the given scope. stateFlow and getState read the store's fields directly.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Collections;
import java.util.List;

import ru.obletro.byair.features.import_flights.sub_features.email.store.commands.ImportFlightsViaEmailStoreCommand;

public final class ImportFlightsEmailFeature implements StoreFeature {
   public final Store store;

   public ImportFlightsEmailFeature(ImportFlightsDependencies compose, ImportFlightsViaEmailReducer reducer, List middlewares) {
      ImportFlightsViaEmailState initialState = new ImportFlightsViaEmailState(new ToolbarTitle(new StringResource(R.string.import_flights_via_email_title)));
      // singletonList is immutable, so the store's initial command list cannot change.
      List commands = Collections.singletonList(new ImportFlightsViaEmailStoreCommand.LoadData());
      this.store = new Store(
         initialState,
         commands,
         middlewares,
         reducer
      );
   }

   @Override
   public StateStream stateFlow() {
      return this.store.stateFlow;
   }

   @Override
   public void accept(Object action) {
      // Any action that is not an ImportFlightsViaEmailAction throws ClassCastException before
      // reaching the store.
      ImportFlightsViaEmailAction emailAction = (ImportFlightsViaEmailAction) action;
      this.store.dispatch(emailAction);
   }

   @Override
   public void bind(CoroutineScopeHolder scope) {
      this.store.launch(scope);
   }

   @Override
   public CurrentSource getState() {
      return this.store.state;
   }
}
