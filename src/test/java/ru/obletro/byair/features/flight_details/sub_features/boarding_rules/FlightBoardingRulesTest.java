package ru.obletro.byair.features.flight_details.sub_features.boarding_rules;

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
import java.util.ArrayList;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.obletro.domain.flights.AirlineTipInfo;
import ru.obletro.domain.flights.FlightTimelineState;
import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.sub_features.baggage_price_details.BaggagePriceDetailsWrapper;
import ru.obletro.domain.flights.BaggageAllowanceInfo;
import ru.obletro.domain.flights.BaggageDimensions;
import ru.obletro.domain.flights.BaggageStatus;
import ru.obletro.domain.flights.OnFlightBaggageType;
import unnamed.BackStackEntry;
import unnamed.BaggageSectionItem;
import unnamed.NavigationController;
import unnamed.FlightBoardingRulesViewEvent;
import unnamed.FlightBoardingRulesViewState;
import unnamed.RulesFilter;
import unnamed.ScreenArgsProvider;

/**
 * The boarding rules screen that the flight page opens: its route draws the screen with its view
 * model from the app's modules, and a picked section or tip type shows only that part of the
 * route's rules and tips.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightBoardingRulesTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private static FlightBoardingRulesDestination route() {
        FlightTimelineState.AirlinesRules.RulePartInfo part = new FlightTimelineState.AirlinesRules.RulePartInfo(
                new FlightTimelineState.AirlinesRules.RulePartInfo.RuleItemInfo(1440, 60),
                new FlightTimelineState.AirlinesRules.RulePartInfo.RuleItemInfo(2880, 90));
        return new FlightBoardingRulesDestination(new FlightBoardingRulesDestination.Params(
                new FlightTimelineState.AirlinesRules.General(part, part, part),
                List.of(),
                List.of(new AirlineTipInfo(1L, AirlineTipInfo.Type.BagDrop, "Drop bags at row F", null),
                        new AirlineTipInfo(2L, AirlineTipInfo.Type.SelfService, "Kiosks by gate 3", "Airline"))));
    }

    @Test
    public void theRouteDrawsTheBoardingRulesScreen() throws InterruptedException {
        FlightBoardingRulesDestination route = route();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c2, ch2) -> {
                route.getContent().invoke(route.key(), route.getArgs(), c2, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("Tips"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            ViewRootForTest root = find(activity.getWindow().getDecorView());
            if (root != null) collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
            if (!texts.contains("Tips")) Thread.sleep(50);
        }
        // No allowances: the section chips are Rules and Tips only.
        assertTrue(texts.toString(), texts.contains("Boarding rules") && texts.contains("Rules") && texts.contains("Tips"));
        assertTrue(texts.toString(), !texts.contains("Baggage"));
    }

    @Test
    public void aPickedTipTypeShowsOnlyItsTips() {
        FlightBoardingRulesDestination route = route();
        KClass<FlightBoardingRulesVm> kClass = Reflection.getOrCreateKotlinClass(FlightBoardingRulesVm.class);
        FlightBoardingRulesVm vm = koin.getOrCreateScope("boarding-rules-tips", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(new ScreenArgsProvider(route.getArgs())));

        vm.dispatch(new FlightBoardingRulesViewEvent.OnFilterClick(RulesFilter.Tips));
        assertEquals(List.of("Drop bags at row F"), tips(vm));

        vm.dispatch(new FlightBoardingRulesViewEvent.OnTipTypeClick(AirlineTipInfo.Type.SelfService));
        assertEquals(List.of("Kiosks by gate 3"), tips(vm));

        // Back on the rules, no tip card is listed.
        vm.dispatch(new FlightBoardingRulesViewEvent.OnFilterClick(RulesFilter.Rules));
        assertEquals(List.of(), tips(vm));
    }

    private static BaggageAllowanceInfo allowance(long id, String fare) {
        return new BaggageAllowanceInfo(id, fare, OnFlightBaggageType.Checked, 1, BaggageDimensions.None.INSTANCE, 23f,
                BaggageStatus.Purchasable, List.of(), null, null);
    }

    @Test
    public void aPriceButtonOpensThePriceOfItsOwnAllowance() throws InterruptedException {
        FlightTimelineState.AirlinesRules.RulePartInfo part = new FlightTimelineState.AirlinesRules.RulePartInfo(
                new FlightTimelineState.AirlinesRules.RulePartInfo.RuleItemInfo(60, 30),
                new FlightTimelineState.AirlinesRules.RulePartInfo.RuleItemInfo(90, 45));
        FlightBoardingRulesDestination route = new FlightBoardingRulesDestination(new FlightBoardingRulesDestination.Params(
                new FlightTimelineState.AirlinesRules.General(part, part, part),
                List.of(allowance(3L, "Light"), allowance(4L, "Plus")), List.of()));
        KClass<FlightBoardingRulesVm> kClass = Reflection.getOrCreateKotlinClass(FlightBoardingRulesVm.class);
        FlightBoardingRulesVm vm = koin.getOrCreateScope("boarding-rules-price", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(new ScreenArgsProvider(route.getArgs())));
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);

        vm.dispatch(new FlightBoardingRulesViewEvent.OnBaggagePriceClick(4L));

        String opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (BackStackEntry entry : router.getStateFlow().getValue().getBackStack()) {
                if (entry.getDestination() instanceof BaggagePriceDetailsWrapper wrapper) {
                    opened = wrapper.getParams().getArgs().getFareName();
                }
            }
            if (opened == null) Thread.sleep(20);
        }
        assertEquals("Plus", opened);
    }

    private static List<String> tips(FlightBoardingRulesVm vm) {
        FlightBoardingRulesViewState state = vm.getStore().getState().getValue();
        List<String> tips = new ArrayList<>();
        for (Object item : state.getItems()) {
            if (item instanceof BaggageSectionItem.TipCard card) tips.add(card.getDescription());
        }
        return tips;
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
