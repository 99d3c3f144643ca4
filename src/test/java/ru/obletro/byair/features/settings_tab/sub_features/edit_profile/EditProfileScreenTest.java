package ru.obletro.byair.features.settings_tab.sub_features.edit_profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.obletro.byair.features.common_alert.CommonAlertRoute;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import unnamed.BackStackEntry;
import unnamed.BaseRoute;
import unnamed.NavigationController;

/**
 * The route that the settings tab's account row opens draws the edit profile form from the app's
 * Koin: the stored user's e-mail shows, and the log out button asks first (CommonAlertRoute).
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileScreenTest {

    @Test
    public void theFormShowsTheUserAndLogOutAsksFirst() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        UserDao dao = koin.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertUser(new UserDTO(
                "u1", false, "Ann", null, null, null, new UserDTO.AuthType.Email("ann@example.com"), "traveler"), c));
        try {
            BaseRoute route = new EditProfileRoute();
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
                KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                    route.getContent().invoke("edit-profile", route.getArgs(), c, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
                return Unit.INSTANCE;
            });
            SemanticsNode email = null;
            for (int i = 0; i < 100 && email == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                email = withText(root(activity), "ann@example.com", false);
                if (email == null) Thread.sleep(50);
            }
            assertTrue("no e-mail shown", email != null);

            SemanticsNode logOut = withText(root(activity), "Log out", true);
            assertTrue("no log out button", logOut != null);
            AccessibilityAction<?> click = logOut.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
            ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
            NavigationController navigator = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
            List<BackStackEntry> overlays = navigator.getStateFlow().getValue().getOverlays();
            for (int i = 0; i < 100 && overlays.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                overlays = navigator.getStateFlow().getValue().getOverlays();
            }
            assertTrue(overlays.toString(), !overlays.isEmpty()
                    && overlays.get(overlays.size() - 1).getDestination() instanceof CommonAlertRoute);
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.deleteAll(c));
        }
    }

    private static SemanticsNode root(ComponentActivity activity) {
        return find(activity.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
    }

    private static SemanticsNode withText(SemanticsNode node, String text, boolean clickable) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && (!clickable || node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()))) {
            for (AnnotatedString part : texts) if (part.getText().equals(text)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withText(child, text, clickable);
            if (found != null) return found;
        }
        return null;
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
