package ru.obletro.byair.features.settings_tab.sub_features.edit_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.Predicate;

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

import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.uikit.TextSource;
import unnamed.ViewEvent;

/**
 * The edit profile screen that the settings tab's account row opens: its view model, from the
 * app's Koin, fills the form with the stored user; a changed name can be saved, a blank one not.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileVmTest {

    @Test
    public void theStoredUserFillsTheFormAndAChangedNameCanBeSaved() throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        UserDao dao = koin.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertUser(new UserDTO(
                "u1", false, "Ann", null, null, null, new UserDTO.AuthType.Email("ann@example.com"), "traveler"), c));
        Scope scope = koin.createScope("edit-profile",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(EditProfileVm.class)), null, null);
        try {
            EditProfileVm vm = scope.get(Reflection.getOrCreateKotlinClass(EditProfileVm.class), null, null);
            EditProfileViewState state = await(vm, st -> text(st).equals("Ann"));
            assertEquals("ann@example.com", state.getEmail());
            assertFalse(state.isSaveEnabled());

            vm.onViewEvent(new ViewEvent.OnNameChange("Bob"));
            assertTrue(await(vm, st -> text(st).equals("Bob")).isSaveEnabled());

            vm.onViewEvent(ViewEvent.OnNameClearClick.INSTANCE);
            assertFalse(await(vm, st -> text(st).isEmpty()).isSaveEnabled());
        } finally {
            scope.close();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.deleteAll(c));
        }
    }

    private static String text(EditProfileViewState state) {
        return ((TextSource.StringSource) state.getInputState().getText()).getText().toString();
    }

    private static EditProfileViewState await(EditProfileVm vm, Predicate<EditProfileViewState> until)
            throws InterruptedException {
        EditProfileViewState state = vm.getState().getValue();
        for (int i = 0; i < 200 && !until.test(state); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            state = vm.getState().getValue();
        }
        assertTrue(String.valueOf(state), until.test(state));
        return state;
    }
}
