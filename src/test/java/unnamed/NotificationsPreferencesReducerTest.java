package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.NotificationsPreferencesRoute;
import ru.obletro.domain.notifications.NotificationsPreferences;
import ru.obletro.domain.notifications.NotificationsPreferences.NotificationsType;
import ru.obletro.domain.user.UserFullInfo;

/**
 * The preferences screen's rules: a level is saved with its row loading and the others waiting, and
 * a failed save keeps the level set; live updates change for subscribers only; a first load that
 * fails shows the error, and retry loads again.
 */
public class NotificationsPreferencesReducerTest {

    private final NotificationsPreferencesStateBuilder stateBuilder = new NotificationsPreferencesStateBuilder(
            new NotificationsPreferencesRoute.Params.MineParams(NotificationsPreferencesInit.From.Settings));
    private final NotificationsPreferencesReducer reducer = new NotificationsPreferencesReducer(stateBuilder);
    private NotificationsPreferencesState state = stateBuilder.getInitialState();

    private void send(Object event) {
        state = reducer.process(state, event).state;
    }

    private void load(NotificationsPreferences preferences) {
        send(new NotificationsPreferencesResult.Loaded.Data(new RequestResult.Success<>(preferences), true));
    }

    private List<PreferencesItem> items() {
        return ((NotificationsPreferencesState.Data) state).getItems();
    }

    private PreferencesItem.Preference level(NotificationsType type) {
        for (PreferencesItem item : items()) {
            if (item instanceof PreferencesItem.Preference && ((PreferencesItem.Preference) item).getType() == type) {
                return (PreferencesItem.Preference) item;
            }
        }
        return null;
    }

    private PreferencesItem.LiveUpdates liveUpdates() {
        for (PreferencesItem item : items()) {
            if (item instanceof PreferencesItem.LiveUpdates) return (PreferencesItem.LiveUpdates) item;
        }
        return null;
    }

    private List<PreferencesItem.State> rowStates() {
        List<PreferencesItem.State> states = new ArrayList<>();
        for (PreferencesItem item : items()) {
            if (item instanceof PreferencesItem.Preference) states.add(((PreferencesItem.Preference) item).getState());
        }
        return states;
    }

    @Test
    public void aLevelIsSavedWithItsRowLoadingAndAFailedSaveKeepsTheLevel() {
        load(new NotificationsPreferences(NotificationsType.None.INSTANCE, false, false));
        assertTrue(level(NotificationsType.None.INSTANCE).getCheckbox().isChecked());

        // The level set already is no change.
        send(new NotificationsPreferencesEvent.PreferenceClick(level(NotificationsType.None.INSTANCE)));
        assertEquals(List.of(PreferencesItem.State.Enabled, PreferencesItem.State.Enabled, PreferencesItem.State.Enabled), rowStates());

        send(new NotificationsPreferencesEvent.PreferenceClick(level(NotificationsType.Basic.INSTANCE)));
        assertEquals(PreferencesItem.State.Loading, level(NotificationsType.Basic.INSTANCE).getState());
        assertEquals(PreferencesItem.State.Disabled, level(NotificationsType.All.INSTANCE).getState());

        send(new NotificationsPreferencesFeature.Message.SettingsUpdated(new RequestResult.Failure(new IOException("offline"))));
        assertTrue(level(NotificationsType.None.INSTANCE).getCheckbox().isChecked());
        assertEquals(List.of(PreferencesItem.State.Enabled, PreferencesItem.State.Enabled, PreferencesItem.State.Enabled), rowStates());

        send(new NotificationsPreferencesEvent.PreferenceClick(level(NotificationsType.All.INSTANCE)));
        send(new NotificationsPreferencesFeature.Message.SettingsUpdated(
                new RequestResult.Success<>(new NotificationsPreferences(NotificationsType.All.INSTANCE, false, false))));
        assertTrue(level(NotificationsType.All.INSTANCE).getCheckbox().isChecked());
    }

    @Test
    public void liveUpdatesChangeForSubscribersOnly() {
        Notice banner = new Notice("Notifications", "Try pro", true);
        load(new NotificationsPreferences(NotificationsType.All.INSTANCE, false, false));
        send(new ProBannerState(banner));
        send(new NotificationsPreferencesFeature.Message.UserProfileLoaded(new RequestResult.Success<>(user(false))));
        assertEquals(banner, ((PreferencesItem.ProBanner) items().get(0)).getState());
        assertEquals(PreferencesItem.State.Disabled, liveUpdates().getState());
        send(NotificationsPreferencesEvent.LiveUpdatesClick.INSTANCE);
        assertEquals(PreferencesItem.State.Disabled, liveUpdates().getState());

        // A subscriber has no banner.
        send(new ProBannerState(null));
        send(new NotificationsPreferencesFeature.Message.UserProfileLoaded(new RequestResult.Success<>(user(true))));
        assertTrue(items().get(0) instanceof PreferencesItem.Header);
        assertEquals(PreferencesItem.State.Enabled, liveUpdates().getState());
        send(new NotificationsPreferencesEvent.LiveUpdatesToggle(true));
        assertEquals(PreferencesItem.State.Loading, liveUpdates().getState());
        send(new NotificationsPreferencesFeature.Message.SettingsUpdated(
                new RequestResult.Success<>(new NotificationsPreferences(NotificationsType.All.INSTANCE, true, false))));
        assertTrue(liveUpdates().getSwitch().getChecked());
        assertEquals(PreferencesItem.State.Enabled, liveUpdates().getState());
    }

    @Test
    public void aFailedFirstLoadShowsTheErrorAndRetryLoadsAgain() {
        send(new NotificationsPreferencesResult.Loaded.Data(new RequestResult.Failure(new IOException("offline")), true));
        assertTrue(state instanceof NotificationsPreferencesState.Error);

        send(NotificationsPreferencesEvent.Retry.INSTANCE);
        assertTrue(state instanceof NotificationsPreferencesState.Loading);
        load(new NotificationsPreferences(NotificationsType.Basic.INSTANCE, false, false));
        assertTrue(level(NotificationsType.Basic.INSTANCE).getCheckbox().isChecked());
    }

    private static UserInfo user(boolean subscriber) {
        return new UserInfo("1", subscriber, "Ann", null, null, null, UserFullInfo.AuthType.None.INSTANCE, UserFullInfo.TravelStatus.None);
    }
}
