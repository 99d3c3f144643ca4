package ru.obletro.byair.features.edit_profile.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.base.manager.PermissionsManager;
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute;
import ru.obletro.byair.features.settings_tab.sub_features.edit_profile.EditProfileViewState;
import ru.obletro.domain.user.UserFullInfo;
import ru.obletro.uikit.TextSource;
import unnamed.EditProfileAction;
import unnamed.EditProfileStateBuilder;
import unnamed.EditProfileStoreEvent;
import unnamed.ScreenLoadingState;
import unnamed.TimestampedFileProvider;
import unnamed.RequestResult;
import unnamed.UserInfo;
import unnamed.ViewEvent;

/**
 * A save that fails leaves the form as typed, with its loader gone and Save still enabled, so the
 * user can try again.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileReducerTest {

    private static EditProfileReducer reducer(EditProfileStateBuilder builder) {
        Context context = RuntimeEnvironment.getApplication();
        return new EditProfileReducer(builder, context.getResources(), new PermissionsManager(context),
                new TimestampedFileProvider(context));
    }

    @Test
    public void aFailedSaveLeavesTheTypedNameToTryAgain() {
        EditProfileStateBuilder builder = new EditProfileStateBuilder(RuntimeEnvironment.getApplication().getResources());
        EditProfileReducer reducer = reducer(builder);
        UserInfo user = new UserInfo("u1", false, "Ann", null, null, null,
                new UserFullInfo.AuthType.Email("ann@example.com"), UserFullInfo.TravelStatus.None);

        EditProfileViewState state = builder.createInitialState();
        state = reducer.process(state, new EditProfileStoreEvent.Result.Loaded(new RequestResult.Success<>(user), null)).state;
        state = reducer.process(state, new ViewEvent.OnNameChange("Bob")).state;
        state = reducer.process(state, ViewEvent.OnSaveClick.INSTANCE).state;
        assertTrue(state.getLoadingState() instanceof ScreenLoadingState.Loading);

        state = reducer.process(state, new EditProfileStoreEvent.Result.ProfileUpdated(
                new RequestResult.Failure(new RuntimeException("offline")))).state;
        assertTrue(state.getLoadingState() instanceof ScreenLoadingState.IdleLoadingState);
        assertTrue(state.isSaveEnabled());
        assertEquals("Bob", ((TextSource.StringSource) state.getInputState().getText()).getText().toString());
    }

    /** The airport picker answers an airport as IataPlace (as the add-flight form reads it); it becomes the home airport. */
    @Test
    public void aPickedAirportBecomesTheHomeAirport() {
        EditProfileStateBuilder builder = new EditProfileStateBuilder(RuntimeEnvironment.getApplication().getResources());
        EditProfileReducer reducer = reducer(builder);
        UserInfo user = new UserInfo("u1", false, "Ann", null, null, null,
                new UserFullInfo.AuthType.Email("ann@example.com"), UserFullInfo.TravelStatus.None);

        EditProfileViewState state = builder.createInitialState();
        state = reducer.process(state, new EditProfileStoreEvent.Result.Loaded(new RequestResult.Success<>(user), null)).state;
        state = reducer.process(state, new EditProfileAction.SelectHomeAirport(
                new SearchFlightPartRoute.Place.IataPlace(42L, "LED", "Pulkovo", ""))).state;
        assertEquals("LED", ((TextSource.StringSource) state.getHomeAirport().getInput().getText()).getText().toString());
        assertTrue(state.isSaveEnabled());
    }
}
