package ru.obletro.byair.features.settings_tab;

import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.settings_tab.sub_features.edit_profile.EditProfileRoute;
import ru.obletro.byair.features.sign_up.SignUpRoute;
import ru.obletro.byair.features.user_flight_stats_full.UserFlightStatsFullRoute;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import unnamed.BackStackEntry;
import unnamed.NavigationController;
import unnamed.SettingsState;
import unnamed.SettingsStateMapper;
import unnamed.SettingsTabAction;
import unnamed.SettingsTabViewModel;

/**
 * The settings tab's stats card, through the tab's view model and store as the app joins them: its
 * details chip opens the full stats; its photo opens the edit profile for a user who has signed in,
 * and the sign-up sheet for one who has not.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabStatsCardTapsTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final UserDao dao = koin.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
    private final NavigationController navigator = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);

    private void store(UserDTO.AuthType auth) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertUser(new UserDTO(
                "u1", false, "Ann", null, null, null, auth, "traveler"), c));
    }

    /** The tab's state once its store has read the stored user (signed in or not, as asked). */
    private SettingsState loaded(SettingsTabViewModel vm, boolean signedIn) throws InterruptedException {
        SettingsState state = vm.getState().getValue();
        for (int i = 0; i < 200 && (state.getUserInfo() == null || state.getUserInfo().getHasAuth() != signedIn); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            state = vm.getState().getValue();
        }
        assertTrue(String.valueOf(state.getUserInfo()), state.getUserInfo() != null && state.getUserInfo().getHasAuth() == signedIn);
        return state;
    }

    /** Taps the card's control (its action through the tab's mapper, as the screen sends it) and gives what is then on top. */
    private Object tap(SettingsTabViewModel vm, SettingsTabAction action, SettingsState state, boolean overlay) throws InterruptedException {
        int before = (overlay ? navigator.getStateFlow().getValue().getOverlays() : navigator.getStateFlow().getValue().getBackStack()).size();
        vm.dispatch(SettingsStateMapper.INSTANCE.intentOf(action, state));
        List<BackStackEntry> opened = null;
        for (int i = 0; i < 100 && (opened == null || opened.size() == before); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            opened = overlay ? navigator.getStateFlow().getValue().getOverlays() : navigator.getStateFlow().getValue().getBackStack();
        }
        return opened.isEmpty() ? null : opened.get(opened.size() - 1).getDestination();
    }

    private Scope open() {
        return koin.createScope("settings-tab", new TypeQualifier(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class)), null, null);
    }

    private SettingsTabViewModel vm(Scope scope) {
        return scope.get(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class), null, null);
    }

    @Test
    public void theDetailsChipOpensTheFullStats() throws InterruptedException {
        store(new UserDTO.AuthType.Email("ann@example.com"));
        Scope scope = open();
        try {
            SettingsTabViewModel vm = vm(scope);
            Object top = tap(vm, SettingsTabAction.Details.INSTANCE, loaded(vm, true), false);
            assertTrue(String.valueOf(top), top instanceof UserFlightStatsFullRoute);
        } finally {
            scope.close();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.deleteAll(c));
        }
    }

    @Test
    public void thePhotoOpensTheSignUpSheetUntilTheUserSignsInThenTheEditProfile() throws InterruptedException {
        store(UserDTO.AuthType.None.INSTANCE);
        Scope scope = open();
        try {
            SettingsTabViewModel vm = vm(scope);
            Object sheet = tap(vm, SettingsTabAction.Avatar.INSTANCE, loaded(vm, false), true);
            assertTrue(String.valueOf(sheet), sheet instanceof SignUpRoute);

            store(new UserDTO.AuthType.Email("ann@example.com"));
            Object top = tap(vm, SettingsTabAction.Avatar.INSTANCE, loaded(vm, true), false);
            assertTrue(String.valueOf(top), top instanceof EditProfileRoute);
        } finally {
            scope.close();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.deleteAll(c));
        }
    }
}
