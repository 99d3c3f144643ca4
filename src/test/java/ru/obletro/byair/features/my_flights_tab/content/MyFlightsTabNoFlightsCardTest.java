package ru.obletro.byair.features.my_flights_tab.content;

import static org.junit.Assert.assertEquals;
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

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.uikit.TextSource;

import unnamed.MyFlightsIntent;

@RunWith(RobolectricTestRunner.class)
public class MyFlightsTabNoFlightsCardTest {

    private final List<MyFlightsIntent> sent = new ArrayList<>();

    private static MyFlightsEmptyContent.Card row(String title, MyFlightsEmptyContent.CardAction action) {
        return new MyFlightsEmptyContent.Card(null, new TextSource.StringSource(title), R.drawable.ic_svg_pencil,
                true, action, false);
    }

    // Draws the card and taps each of its rows in order, the way a user goes down the list.
    private void tapEveryRow(MyFlightsEmptyContent state) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            MyFlightsTabNoFlightsCardKt.MyFlightsTabNoFlightsCard(state, event -> {
                sent.add(event);
                return Unit.INSTANCE;
            }, null, composer, 0, 4);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        ViewRootForTest root = find(activity.getWindow().getDecorView());
        List<Function0<Boolean>> clicks = new ArrayList<>();
        collectClicks(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), clicks);
        for (Function0<Boolean> click : clicks) {
            click.invoke();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void collectClicks(SemanticsNode node, List<Function0<Boolean>> clicks) {
        AccessibilityAction<Function0<Boolean>> click = (AccessibilityAction<Function0<Boolean>>)
                node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        if (click != null) {
            clicks.add(click.getAction());
        }
        for (SemanticsNode child : node.getChildren()) {
            collectClicks(child, clicks);
        }
    }

    @Test
    public void eachTappedRowSendsItsOwnAction() {
        tapEveryRow(new MyFlightsEmptyContent(Arrays.asList(
                row("Search", MyFlightsEmptyContent.CardAction.Search),
                row("Import", MyFlightsEmptyContent.CardAction.Sync),
                row("Manual", MyFlightsEmptyContent.CardAction.AddManual))));

        assertEquals(Arrays.asList(MyFlightsEmptyContent.CardAction.Search, MyFlightsEmptyContent.CardAction.Sync,
                MyFlightsEmptyContent.CardAction.AddManual), sent);
    }

    @Test
    public void aRowWithNoActionSendsNothing() {
        tapEveryRow(new MyFlightsEmptyContent(Arrays.asList(
                row("Nothing", null),
                row("Manual", MyFlightsEmptyContent.CardAction.AddManual))));

        assertEquals(Arrays.asList(MyFlightsEmptyContent.CardAction.AddManual), sent);
    }
}
