package ru.obletro.byair.features.settings_tab.sub_features.edit_profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.uikit.TextSource;
import unnamed.EditProfileAction;
import unnamed.ViewEvent;

/**
 * The edit profile screen that the settings tab's account row opens: its view model, from the
 * app's Koin, fills the form with the stored user; a changed name can be saved, a blank one not; a
 * photo picked in the gallery is copied into the app's storage, shown as the avatar, and makes Save possible.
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

    @Test
    public void aPickedPhotoIsCopiedAndShown() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        UserDao dao = koin.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertUser(new UserDTO(
                "u1", false, "Ann", null, null, null, new UserDTO.AuthType.Email("ann@example.com"), "traveler"), c));
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.jpg");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(picked.toPath(), bytes);
        Scope scope = koin.createScope("edit-profile-photo",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(EditProfileVm.class)), null, null);
        try {
            EditProfileVm vm = scope.get(Reflection.getOrCreateKotlinClass(EditProfileVm.class), null, null);
            await(vm, st -> st.getEmail().equals("ann@example.com"));

            vm.dispatch(new EditProfileAction.ImageSelected(Uri.fromFile(picked)));
            EditProfileViewState state = await(vm, st -> st.getAvatar() instanceof EditProfileViewState.Avatar.LocalFile);
            File copy = ((EditProfileViewState.Avatar.LocalFile) state.getAvatar()).getFile();
            assertNotEquals(picked.getAbsolutePath(), copy.getAbsolutePath());
            assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
            assertTrue(state.isSaveEnabled());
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
