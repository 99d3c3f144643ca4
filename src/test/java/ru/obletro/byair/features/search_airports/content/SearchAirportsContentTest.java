package ru.obletro.byair.features.search_airports.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.Modifier;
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
import unnamed.SearchIntent;
import unnamed.SearchResultsMapper;
import unnamed.SearchUiModel;

/** The search's found airport row, drawn through the list's row closure, sends its pick and its favourite mark. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SearchAirportsContentTest {

    private final List<SearchIntent> events = new ArrayList<>();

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

    @Test
    @SuppressWarnings("unchecked")
    public void theFoundAirportsRowSendsItsPickAndItsFavouriteMark() {
        AirportBriefInfo pulkovo = new AirportBriefInfo(42L, "Pulkovo", "Russia", "Saint Petersburg", "LED",
                false, "flag", new MeasureUnit.DistanceUnit.Km(10), null);
        SearchUiModel state = new SearchUiModel(new SearchResultsMapper().buildResults("Pulk", List.of(pulkovo)), null);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            SearchAirportsContentKt.SearchAirportsContent(state, event -> {
                events.add(event);
                return Unit.INSTANCE;
            }, Modifier.Companion, composer, 0, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        List<SemanticsNode> clickable = new ArrayList<>();
        collectClickable(findRoot(activity.findViewById(android.R.id.content)).getSemanticsOwner().getUnmergedRootSemanticsNode(), clickable);
        for (SemanticsNode node : clickable) {
            ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
            shadowOf(Looper.getMainLooper()).idle();
        }

        SearchIntent.SelectAirport picked = (SearchIntent.SelectAirport) events.stream()
                .filter(e -> e instanceof SearchIntent.SelectAirport).findFirst().orElseThrow();
        assertEquals(42L, picked.getAirport().getInfo().getId());
        assertTrue(events.stream().anyMatch(e -> e instanceof SearchIntent.SelectId id && id.getAirportId() == 42L));
    }
}
