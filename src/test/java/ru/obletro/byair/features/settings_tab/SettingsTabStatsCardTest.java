package ru.obletro.byair.features.settings_tab;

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

import ru.obletro.byair.features.sign_up.SignUpRoute;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.user.UserFlightStatsInfo;
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightBriefStatsStorage;
import ru.obletro.i_user.repository.flight_stats.UserFlightBriefStatsInfoStorageDTO;
import unnamed.BackStackEntry;
import unnamed.NavigationController;

/**
 * The settings tab draws the brief stats that its store loads as the stats card over its rows
 * (here the stored stats: 12 flights over 3 countries); for a user who has not signed in, the
 * card's register link opens the sign-up sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabStatsCardTest {

    @Test
    public void theStoredBriefStatsShowAsTheCardAndItsRegisterLinkOpensSignUp() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        UserFlightBriefStatsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(UserFlightBriefStatsStorage.class), null, null);
        UserFlightStatsInfo stats = new UserFlightStatsInfo(2.5f, 60f, 12, new MeasureUnit.DistanceUnit.Km(15400), List.of("ES", "FR", "DE"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("", new UserFlightBriefStatsInfoStorageDTO(stats), c));

        SettingsTabRoute route = new SettingsTabRoute(new SettingsTabRoute.Params("main-tabs"));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                route.getContent().invoke("settings-tab", route.getArgs(), c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        SemanticsNode flights = null;
        for (int i = 0; i < 100 && flights == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            flights = withText(root(activity), "12", false);
            if (flights == null) Thread.sleep(50);
        }
        assertTrue("no stats card", flights != null);
        assertTrue(withText(root(activity), "15400", false) != null);

        SemanticsNode register = withText(root(activity), "Create an account", true);
        AccessibilityAction<?> click = register.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
        NavigationController navigator = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        List<BackStackEntry> opened = navigator.getStateFlow().getValue().getOverlays();
        for (int i = 0; i < 100 && opened.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            opened = navigator.getStateFlow().getValue().getOverlays();
        }
        assertTrue(opened.toString(), opened.get(opened.size() - 1).getDestination() instanceof SignUpRoute);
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
