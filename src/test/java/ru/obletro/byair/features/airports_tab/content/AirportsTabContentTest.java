package ru.obletro.byair.features.airports_tab.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.uikit.TextSource;
import unnamed.AirportTabItem;
import unnamed.AirportsTabState;
import unnamed.AirportsTabViewOutEvent;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AirportsTabContentTest {

    private final List<Object> events = new ArrayList<>();
    private final AirportTabItem.Airport airport = new AirportTabItem.Airport(7L, new AirportBriefInfo(7L,
            "Reus International Airport", "Spain", "Barcelona", "REU", false, "es",
            new MeasureUnit.DistanceUnit.Km(12), null));

    /** Shows the tab's content with one airport row and returns its clickable nodes, in tree order. */
    private List<SemanticsNode> showContent() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AirportsTabState state = new AirportsTabState.Content(TextSource.Companion.Plain("Airports"), List.of(airport), false);
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            AirportsTabContentKt.AirportsTabContent(state, event -> {
                events.add(event);
                return Unit.INSTANCE;
            }, Modifier.Companion, composer, 0, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        RootForTest root = findRoot(activity.findViewById(android.R.id.content));
        List<SemanticsNode> clickable = new ArrayList<>();
        collectClickable(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), clickable);
        return clickable;
    }

    private static RootForTest findRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = findRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectClickable(SemanticsNode node, List<SemanticsNode> out) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectClickable(child, out);
        }
    }

    /** The widest clickable node is the airport card, the one inside it its favourite icon, the other the toolbar's search. */
    private static SemanticsNode card(List<SemanticsNode> clickable) {
        SemanticsNode card = clickable.get(0);
        for (SemanticsNode node : clickable) {
            if (node.getBoundsInRoot().getWidth() > card.getBoundsInRoot().getWidth()) {
                card = node;
            }
        }
        return card;
    }

    private static SemanticsNode inCard(List<SemanticsNode> clickable, boolean inside) {
        Rect card = card(clickable).getBoundsInRoot();
        for (SemanticsNode node : clickable) {
            Rect bounds = node.getBoundsInRoot();
            boolean within = bounds.getTop() >= card.getTop() && bounds.getBottom() <= card.getBottom();
            if (node != card(clickable) && within == inside) {
                return node;
            }
        }
        throw new AssertionError("no such node");
    }

    @SuppressWarnings("unchecked")
    private void click(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> action =
                (AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAirportRowsCardAndFavouriteIconSendTheirOwnEventsForThatAirport() {
        // the toolbar's search icon, the airport card and the favourite icon inside it
        List<SemanticsNode> clickable = showContent();
        assertEquals(3, clickable.size());

        click(card(clickable));
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof AirportsTabViewOutEvent.AirportClick);
        assertSame(airport, ((AirportsTabViewOutEvent.AirportClick) events.get(0)).getItem());

        click(inCard(clickable, true));
        assertEquals(2, events.size());
        AirportsTabViewOutEvent.AirportFavoriteClick favorite = (AirportsTabViewOutEvent.AirportFavoriteClick) events.get(1);
        assertSame(airport, favorite.getItem());
        assertEquals(7L, favorite.getId());
    }

    @Test
    public void theToolbarsSearchIconOpensTheSearch() {
        click(inCard(showContent(), false));
        assertEquals(List.of(AirportsTabViewOutEvent.OpenSearch.INSTANCE), events);
    }
}
