package ru.obletro.byair.features.airport_tips.tips_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.obletro.byair.features.search_airports.SearchAirportsRoute;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.airport.tips.AirportTipCategory;
import ru.obletro.domain.airport.tips.AirportTipInfo;
import ru.obletro.domain.airport.tips.AirportTipRating;
import ru.obletro.domain.airport.tips.AirportTipStatus;
import ru.obletro.domain.airport.tips.AirportUserRating;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.i_airport_tips.repository.airports.AirportTipsDTO;
import ru.obletro.i_airport_tips.repository.airports.AirportTipsStorage;
import unnamed.AirportTipsFrom;
import unnamed.AirportTipsListItem;
import unnamed.AirportTipsViewEvent;
import unnamed.RequestResult;
import unnamed.SearchFeatureDependencies;
import unnamed.TipsLoaded;
import unnamed.TipsViewState;

/**
 * The airport tips list: an airport picked in the airport tips search opens it, and it draws the
 * airport's tips with its view model from the app's modules; a vote that fails to send is taken
 * back, and a failed reload keeps the shown tips.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportTipsListTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private static AirportTipInfo tip() {
        return new AirportTipInfo(5L, "Take the express train", new AirportTipRating(3, 1), AirportTipCategory.Transport,
                AirportTipStatus.Approved, AirportUserRating.None, ZonedDateTime.parse("2026-12-01T10:00:00Z"), Collections.emptyList(),
                null, null, false, new AirportTipInfo.AIGenerationInfo("Guide"));
    }

    @Test
    public void anAirportPickedInTheTipsSearchOpensItsTipsList() throws InterruptedException {
        AirportTipsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(AirportTipsStorage.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("7", new AirportTipsDTO(List.of(tip())), c));
        try {
            SearchFeatureDependencies dependencies = koin.get(Reflection.getOrCreateKotlinClass(SearchFeatureDependencies.class), null, null);
            AirportTipsRoute route = (AirportTipsRoute) dependencies.buildScreen(
                    new SearchAirportsRoute.RouteParams(SearchAirportsRoute.Mode.AirportTips),
                    new AirportBriefInfo(7L, "Heathrow", "United Kingdom", "London", "LHR", false, "", new MeasureUnit.DistanceUnit.Km(0), null));
            assertEquals(7L, route.getParams().getAirportId());

            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
                KoinApplicationKt.KoinContext(koin, (c2, ch2) -> {
                    AirportTipsScreenKt.AirportTipsScreen(route.key(), route.getArgs(), c2, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
                return Unit.INSTANCE;
            });
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < 100 && !texts.contains("Take the express train"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                texts.clear();
                collectTexts(find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
                if (!texts.contains("Take the express train")) Thread.sleep(50);
            }
            assertTrue(texts.toString(), texts.contains("Tips") && texts.contains("Take the express train"));
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear("7", c));
        }
    }

    private AirportTipsVm vm(String id, long airportId) {
        KClass<AirportTipsVm> kClass = Reflection.getOrCreateKotlinClass(AirportTipsVm.class);
        AirportTipsRoute.RouteParams params = new AirportTipsRoute.RouteParams(airportId, "LHR", AirportTipsFrom.Source.AirportSearch);
        return koin.getOrCreateScope(id, new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(params));
    }

    private static AirportUserRating shownVote(AirportTipsVm vm) {
        TipsViewState.Data data = (TipsViewState.Data) vm.getStore().getState().getValue();
        for (AirportTipsListItem item : data.getItems()) {
            if (item instanceof AirportTipsListItem.Item tipItem) {
                return tipItem.getState().getAirportTip().getRating().getUserRating();
            }
        }
        return null;
    }

    @Test
    public void aVoteThatFailsToSendIsTakenBack() throws InterruptedException {
        AirportTipsVm vm = vm("tips-vote-8", 8L);
        vm.dispatch(new TipsLoaded(new RequestResult.Success<>(List.of(tip())), null));
        vm.onViewEvent(new AirportTipsViewEvent.TipClicked(5L));
        assertEquals(AirportUserRating.Upvote, shownVote(vm));
        // No server answers here, so the vote is not sent and is taken back.
        for (int i = 0; i < 200 && shownVote(vm) != AirportUserRating.None; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(AirportUserRating.None, shownVote(vm));
    }

    @Test
    public void aFailedReloadKeepsTheShownTips() {
        AirportTipsVm vm = vm("tips-reload-9", 9L);
        vm.dispatch(new TipsLoaded(new RequestResult.Success<>(List.of(tip())), null));
        vm.dispatch(new TipsLoaded(new RequestResult.Failure(new IllegalStateException("offline")), null));
        assertEquals(AirportUserRating.None, shownVote(vm));
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) texts.add(part.getText());
        }
        for (SemanticsNode child : node.getChildren()) collectTexts(child, texts);
    }

    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
