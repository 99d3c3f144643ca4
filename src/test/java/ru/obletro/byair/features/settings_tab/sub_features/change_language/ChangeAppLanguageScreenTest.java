package ru.obletro.byair.features.settings_tab.sub_features.change_language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.LocaleManager;
import android.os.LocaleList;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.features.settings_tab.SettingsTabRoute;
import unnamed.BaseRoute;
import unnamed.NavigationController;
import unnamed.OpenRouteCommand;
import unnamed.SettingsRoutes;

/**
 * The settings routes' language screen (no drawn row opens it) is the language screen, drawn with its view model from the
 * app's Koin: it lists the app's language (English, from locales_config); tapping it makes it the
 * app's language (the system's per-app language).
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeAppLanguageScreenTest {

    @After
    public void clearLanguage() {
        RuntimeEnvironment.getApplication().getSystemService(LocaleManager.class)
                .setApplicationLocales(LocaleList.getEmptyLocaleList());
    }

    @Test
    public void tappingALanguageMakesItTheAppsLanguage() throws Exception {
        SettingsRoutes routes = KoinJavaComponent.get(SettingsRoutes.class);
        BaseRoute route = routes.languageScreen();
        assertTrue(String.valueOf(route), route instanceof ChangeAppLanguageRoute);
        NavigationController navigator = KoinJavaComponent.get(NavigationController.class);
        navigator.execute(new OpenRouteCommand(new SettingsTabRoute(new SettingsTabRoute.Params("main-tabs"))));
        navigator.execute(new OpenRouteCommand(route));

        // The screen's view model (its Koin scope is the screen's id) reads the languages before the
        // screen is drawn, as the settings tab's test lets its tab load first.
        ChangeAppLanguageVm vm = GlobalContext.INSTANCE.get().getOrCreateScope("language-screen",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(ChangeAppLanguageVm.class)), null)
                .get(Reflection.getOrCreateKotlinClass(ChangeAppLanguageVm.class), null, null);
        for (int i = 0; i < 100 && vm.getState().getValue().getItems().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Koin's compose context keeps the first Koin it meets for the JVM; this test's app has its own.
        Koin koin = GlobalContext.INSTANCE.get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                route.getContent().invoke("language-screen", route.getArgs(), c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        click(waitFor("English"));

        LocaleManager locales = RuntimeEnvironment.getApplication().getSystemService(LocaleManager.class);
        String tags = "";
        for (int i = 0; i < 100 && !tags.equals("en"); i++) {
            // The locale is set after the handler's short delay, on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            tags = locales.getApplicationLocales().toLanguageTags();
        }
        assertEquals("en", tags);
    }

    private static void click(SemanticsNode node) {
        AccessibilityAction<?> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
    }

    // Every window is searched (the screen draws in the activity's).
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
