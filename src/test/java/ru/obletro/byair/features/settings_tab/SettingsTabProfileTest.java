package ru.obletro.byair.features.settings_tab;

import static org.junit.Assert.assertTrue;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import unnamed.SettingsItemId;
import unnamed.SettingsListItem;
import unnamed.SettingsState;
import unnamed.SettingsStateMapper;
import unnamed.SettingsTabViewModel;

/**
 * The settings tab's store reads the stored user through its profile handler: for a user signed in
 * by e-mail the tab lists the Logout row.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabProfileTest {

    @Test
    public void aSignedInUserSeesTheLogoutRow() throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        UserDao dao = koin.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertUser(new UserDTO(
                "u1", false, "Ann", null, null, null, new UserDTO.AuthType.Email("ann@example.com"), "traveler"), c));
        Scope scope = koin.createScope("settings-tab",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class)), null, null);
        try {
            SettingsTabViewModel vm = scope.get(Reflection.getOrCreateKotlinClass(SettingsTabViewModel.class), null, null);
            SettingsState state = vm.getState().getValue();
            for (int i = 0; i < 200 && state.getUserInfo() == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                state = vm.getState().getValue();
            }
            assertTrue(String.valueOf(state.getUserInfo()), state.getUserInfo() != null && state.getUserInfo().getHasAuth());
            boolean logout = false;
            for (SettingsListItem item : SettingsStateMapper.INSTANCE.map(state, RuntimeEnvironment.getApplication().getResources()).getItems()) {
                if (item instanceof SettingsListItem.SettingsItem
                        && ((SettingsListItem.SettingsItem) item).getId() == SettingsItemId.Logout) logout = true;
            }
            assertTrue(logout);
        } finally {
            scope.close();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.deleteAll(c));
        }
    }
}
