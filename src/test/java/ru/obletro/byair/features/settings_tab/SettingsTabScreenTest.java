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
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.byair.features.import_flights.main.ImportFlightsMainRoute;
import ru.obletro.byair.features.main_tabs.MainTabsVm;
import unnamed.BackStackEntry;
import unnamed.BaseRoute;
import unnamed.MainTab;
import unnamed.NavigationController;
import unnamed.ScopeStateHolder;

/**
 * Selecting the settings tab in the main tabs shows the settings tab's route; its content, drawn
 * with the view model from the app's Koin, lists the settings rows, and a row's tap opens its
 * screen (the import row: the import flights screen).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabScreenTest {

    @Test
    public void theSettingsTabShowsItsRowsAndARowOpensItsScreen() throws Exception {
        KClass<MainTabsVm> kClass = Reflection.getOrCreateKotlinClass(MainTabsVm.class);
        Scope scope = GlobalContext.INSTANCE.get().getOrCreateScope("main-tabs", new TypeQualifier(kClass), null);
        ScopeStateHolder holder = new ScopeStateHolder();
        MainTabsVm vm = scope.get(kClass, null, () -> ParametersHolderKt.parametersOf("main-tabs", holder));
        for (int i = 0; i < 500 && holder.observeState().getValue().getNavigationStack().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        vm.onItemSelected(MainTab.Settings);
        shadowOf(Looper.getMainLooper()).idle();
        List<BaseRoute> stack = holder.observeState().getValue().getNavigationStack();
        BaseRoute route = stack.get(stack.size() - 1);
        assertTrue(String.valueOf(route), route instanceof SettingsTabRoute);

        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Koin's compose context keeps the first Koin it meets for the JVM; this test's app has its own.
        Koin koin = GlobalContext.INSTANCE.get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                route.getContent().invoke("settings-tab", route.getArgs(), c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        SemanticsNode row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            row = clickableWithText(find(activity.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), "Import");
            if (row == null) Thread.sleep(50);
        }
        assertTrue("no Import row", row != null);

        AccessibilityAction<?> click = row.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
        NavigationController navigator = GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        List<BackStackEntry> opened = navigator.getStateFlow().getValue().getBackStack();
        for (int i = 0; i < 100 && opened.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            opened = navigator.getStateFlow().getValue().getBackStack();
        }
        assertTrue(opened.toString(), opened.get(opened.size() - 1).getDestination() instanceof ImportFlightsMainRoute);
        scope.close();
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
