package ru.obletro.byair.features.settings_tab.sub_features.edit_profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.byair.features.common_options.CommonOptionsRoute;
import ru.obletro.uikit.TextSource;
import unnamed.ActivityResultRouter;
import unnamed.EditProfileAction;
import unnamed.ViewEvent;

/**
 * The edit profile screen that the settings tab's account row opens: its view model, from the
 * app's Koin, fills the form with the stored user; a changed name can be saved, a blank one not; a
 * photo picked in the gallery is copied into the app's storage, shown as the avatar, and makes Save possible;
 * a photo taken with the camera (once its permission is given, not before) is shown turned upright and fitted.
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

    /** The host activity's result registry, as the app's router reaches it: it keeps what is launched. */
    private static final class Launches extends ActivityResultRegistry {
        final List<Object[]> launched = Collections.synchronizedList(new ArrayList<>());

        @Override
        public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input,
                ActivityOptionsCompat options) {
            launched.add(new Object[]{requestCode, contract, input});
        }

        Object[] await(int count) throws InterruptedException {
            for (int i = 0; i < 200 && launched.size() < count; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals(count, launched.size());
            return launched.get(count - 1);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoTakenWithTheCameraIsShownUprightAndFitted() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        UserDao dao = koin.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertUser(new UserDTO(
                "u1", false, "Ann", null, null, null, new UserDTO.AuthType.Email("ann@example.com"), "traveler"), c));
        // What the camera writes: a 3000x1500 picture whose EXIF says it was taken turned a quarter.
        File shot = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(3000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(shot.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Launches launches = new Launches();
        koin.<ActivityResultRouter>get(Reflection.getOrCreateKotlinClass(ActivityResultRouter.class), null, null)
                .attach(launches);
        Scope scope = koin.createScope("edit-profile-camera",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(EditProfileVm.class)), null, null);
        try {
            EditProfileVm vm = scope.get(Reflection.getOrCreateKotlinClass(EditProfileVm.class), null, null);
            await(vm, st -> st.getEmail().equals("ann@example.com"));

            // The camera permission is asked first: refused, the camera is not opened (the next choice asks again);
            // once given, the camera is opened on a file of the app's.
            vm.sendResult("RequestKeyPhotoOptions", new CommonOptionsRoute.SelectedOption("OptionCameraPhoto"));
            Object[] refused = launches.await(1);
            assertTrue(refused[1] instanceof ActivityResultContracts.RequestPermission);
            launches.dispatchResult((Integer) refused[0], Boolean.FALSE);
            vm.sendResult("RequestKeyPhotoOptions", new CommonOptionsRoute.SelectedOption("OptionCameraPhoto"));
            Object[] permission = launches.await(2);
            assertTrue(permission[1] instanceof ActivityResultContracts.RequestPermission);
            launches.dispatchResult((Integer) permission[0], Boolean.TRUE);
            Object[] camera = launches.await(3);
            assertTrue(camera[1] instanceof ActivityResultContracts.TakePicture);
            try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream((Uri) camera[2])) {
                out.write(Files.readAllBytes(shot.toPath()));
            }
            launches.dispatchResult((Integer) camera[0], Boolean.TRUE);

            EditProfileViewState state = await(vm, st -> st.getAvatar() instanceof EditProfileViewState.Avatar.LocalFile);
            File avatar = ((EditProfileViewState.Avatar.LocalFile) state.getAvatar()).getFile();
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(avatar.getAbsolutePath(), bounds);
            assertEquals(960, bounds.outWidth);
            assertEquals(1920, bounds.outHeight);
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
