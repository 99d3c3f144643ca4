package ru.obletro.byair.features.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.obletro.byair.features.import_flights.email.ImportFlightsViaEmailRoute;
import unnamed.NavigationController;
import unnamed.OpenRouteCommand;

/**
 * The onboarding carousel from the app's Koin (OnboardingRoute): it shows its title and first page
 * under the done button; page changes leave the screen open, and the done button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingScreenTest {

    @Test
    public void itShowsTheFirstPageAndTheDoneButtonClosesIt() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        // Two screens under the onboarding, so that closing it leaves one.
        router.execute(new OpenRouteCommand(new ImportFlightsViaEmailRoute(new ImportFlightsViaEmailRoute.NavigationParams())));
        router.execute(new OpenRouteCommand(new ImportFlightsViaEmailRoute(new ImportFlightsViaEmailRoute.NavigationParams())));
        int opened = router.getStateFlow().getValue().getBackStack().size();

        Function4<String, Bundle, Composer, Integer, Unit> route = OnboardingRouteKt.getOnboardingRoute();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                route.invoke("onboarding", null, c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        SemanticsNode done = null;
        boolean shown = false;
        for (int i = 0; i < 200 && (done == null || !shown); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SemanticsNode root = root(activity);
            done = clickableWithText(root, "Done");
            shown = holds(root, "Welcome aboard") && holds(root, "Live status of every flight, from check-in to landing");
            if (done == null || !shown) Thread.sleep(50);
        }
        assertTrue("the title and first page are not shown", shown);
        assertTrue("no done button", done != null);
        // The pager's first page was reported (PageChanged) when it came up: the screen stays open.
        assertEquals(opened, router.getStateFlow().getValue().getBackStack().size());

        AccessibilityAction<?> click = done.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
        int now = opened;
        for (int i = 0; i < 200 && now == opened; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            now = router.getStateFlow().getValue().getBackStack().size();
            if (now == opened) Thread.sleep(50);
        }
        assertEquals(opened - 1, now);
    }

    private static SemanticsNode root(ComponentActivity activity) {
        return find(activity.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
    }

    private static SemanticsNode clickableWithText(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && holds(node, text)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableWithText(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean holds(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString part : texts) if (part.getText().equals(text)) return true;
        }
        for (SemanticsNode child : node.getChildren()) if (holds(child, text)) return true;
        return false;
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
