/*
 * Adapter that builds an edit-profile Store from a default state, two startup commands (update
 * local profile, then load profile), the given middlewares and the intent. It exposes the store's
 * state, state flow, dispatch and launch through Handle2.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import ru.obletro.byair.features.edit_profile.store.commands.EditProfileStoreCommand;

public final class EditProfileStoreWrapper
    implements Handle2 {
  public final Store store;

  public EditProfileStoreWrapper(EditProfileStates states, EditProfileIntent intent, List middlewares) {
    var state   = EditProfileStates.createDefaultState(states);
    var autoActions = Arrays.asList(new EditProfileStoreCommand[]{
        EditProfileStoreCommand.UpdateLocalProfile.INSTANCE,
        EditProfileStoreCommand.LoadProfile.INSTANCE
    });
    store = new Store(state, autoActions, middlewares, intent);
  }

  @Override
  public final Flow3 getStateFlow() { return store.stateFlow; }

  @Override
  public final void dispatch(Object msg) {
    // Any message that is not an EditProfileMessage throws ClassCastException.
    EditProfileMessage message = (EditProfileMessage) msg;
    store.dispatch(message);
  }

  @Override
  public final void bind(CoroutineScopeHolder scope) { store.launch(scope); }
    
    @Override
    public final CurrentSource getState() {
        return store.state;
    }
}
