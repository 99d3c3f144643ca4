package ru.obletro.byair.features.settings_tab.sub_features.select_app_theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.byair.features.settings_tab.SettingsTabRoute;
import ru.obletro.domain.AppUiTheme;
import ru.obletro.i_settings.data.theme.AppThemeSettingsDTO;
import ru.obletro.i_settings.data.theme.AppThemeSettingsStorage;
import unnamed.BaseRoute;
import unnamed.DataStorageKt;
import unnamed.NavigationController;
import unnamed.OpenRouteCommand;
import unnamed.SettingsRoutes;

/**
 * The settings routes' appearance screen (no drawn row opens it) is the theme dialog, drawn with its view model from the
 * app's Koin: it lists the themes; picking the night theme and saving stores it and closes the
 * dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAppThemeScreenTest {

    @After
    public void clearTheme() throws InterruptedException {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        AppThemeSettingsStorage storage = KoinJavaComponent.get(AppThemeSettingsStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.clear(c));
    }

    @Test
    public void theNightThemePickedAndSavedIsStoredAndTheDialogCloses() throws Exception {
        SettingsRoutes routes = KoinJavaComponent.get(SettingsRoutes.class);
        BaseRoute route = routes.appearanceScreen();
        assertTrue(String.valueOf(route), route instanceof SelectAppThemeRoute);
        NavigationController navigator = KoinJavaComponent.get(NavigationController.class);
        navigator.execute(new OpenRouteCommand(new SettingsTabRoute(new SettingsTabRoute.Params("main-tabs"))));
        navigator.execute(new OpenRouteCommand(route));

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Koin's compose context keeps the first Koin it meets for the JVM; this test's app has its own.
        Koin koin = GlobalContext.INSTANCE.get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                route.getContent().invoke("theme-dialog", route.getArgs(), c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        click(waitFor("Dark"));
        click(waitFor("Save"));

        AppThemeSettingsStorage storage = KoinJavaComponent.get(AppThemeSettingsStorage.class);
        AppUiTheme stored = null;
        for (int i = 0; i < 100 && stored != AppUiTheme.Night; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            AppThemeSettingsDTO dto = (AppThemeSettingsDTO) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> DataStorageKt.loadNotNull(storage, c));
            stored = dto == null ? null : dto.getTheme();
        }
        assertEquals(AppUiTheme.Night, stored);
        int size = navigator.getStateFlow().getValue().getBackStack().size();
        for (int i = 0; i < 100 && size != 1; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            size = navigator.getStateFlow().getValue().getBackStack().size();
        }
        assertEquals(1, size);
    }

    private static void click(SemanticsNode node) {
        AccessibilityAction<?> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
    }

    // The dialog draws in a window of its own, so every window is searched.
    private static SemanticsNode waitFor(String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                ViewRootForTest root = find(window);
                if (root == null) continue;
                SemanticsNode found = clickableWithText(root.getSemanticsOwner().getRootSemanticsNode(), text);
                if (found != null) return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + text);
    }

    private static SemanticsNode clickableWithText(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            for (AnnotatedString part : texts) if (part.getText().equals(text)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableWithText(child, text);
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
