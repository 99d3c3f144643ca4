package ru.obletro.byair.features.flight_details.sub_features.boarding_rules.sub_features.baggage_price_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.FlightBoardingRulesDestination;
import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.FlightBoardingRulesVm;
import ru.obletro.domain.flights.BaggageAllowanceInfo;
import ru.obletro.domain.flights.BaggageDimensions;
import ru.obletro.domain.flights.BaggagePriceInfo;
import ru.obletro.domain.flights.BaggagePurchaseOptionInfo;
import ru.obletro.domain.flights.BaggageStatus;
import ru.obletro.domain.flights.FlightTimelineState;
import ru.obletro.domain.flights.OnFlightBaggageType;
import unnamed.BackStackEntry;
import unnamed.FlightBoardingRulesViewEvent;
import unnamed.NavigationController;
import unnamed.NavigatorState;
import unnamed.ScreenArgsProvider;

/**
 * The baggage price sheet that the boarding rules' price button opens, from the app's modules: it
 * shows a section for each channel that has a priced option of the tapped allowance, and none for a
 * channel whose options have no price.
 */
@RunWith(RobolectricTestRunner.class)
public class BaggagePriceDetailsTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private NavigatorState before;

    private NavigationController router() {
        return koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
    }

    @Before
    public void keepTheNavigator() {
        before = router().getStateFlow().getValue();
    }

    @After
    public void restoreTheNavigator() {
        router().execute(state -> before);
    }

    @Test
    public void thePriceButtonOpensTheSheetWithTheChannelsThatHaveAPrice() throws InterruptedException {
        // Online: one priced option; at the airport: an option with no price.
        BaggageAllowanceInfo allowance = new BaggageAllowanceInfo(4L, "Plus", OnFlightBaggageType.Checked, 1,
                BaggageDimensions.None.INSTANCE, 23f, BaggageStatus.Purchasable, List.of(
                new BaggagePurchaseOptionInfo(23f, 1, new BaggagePriceInfo(30f, 30f, "EUR", BaggagePriceInfo.Qualifier.Fixed),
                        BaggagePurchaseOptionInfo.Channel.Online, null, null),
                new BaggagePurchaseOptionInfo(23f, 1, null, BaggagePurchaseOptionInfo.Channel.Airport, null, null)),
                null, null);
        FlightTimelineState.AirlinesRules.RulePartInfo part = new FlightTimelineState.AirlinesRules.RulePartInfo(
                new FlightTimelineState.AirlinesRules.RulePartInfo.RuleItemInfo(60, 30),
                new FlightTimelineState.AirlinesRules.RulePartInfo.RuleItemInfo(90, 45));
        FlightBoardingRulesDestination rules = new FlightBoardingRulesDestination(new FlightBoardingRulesDestination.Params(
                new FlightTimelineState.AirlinesRules.General(part, part, part), List.of(allowance), List.of()));
        KClass<FlightBoardingRulesVm> kClass = Reflection.getOrCreateKotlinClass(FlightBoardingRulesVm.class);
        FlightBoardingRulesVm vm = koin.getOrCreateScope("baggage-price-sheet", new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(new ScreenArgsProvider(rules.getArgs())));

        vm.dispatch(new FlightBoardingRulesViewEvent.OnBaggagePriceClick(4L));
        BaggagePriceDetailsWrapper sheet = null;
        for (int i = 0; i < 100 && sheet == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (BackStackEntry entry : router().getStateFlow().getValue().getBackStack()) {
                if (entry.getDestination() instanceof BaggagePriceDetailsWrapper wrapper) sheet = wrapper;
            }
            if (sheet == null) Thread.sleep(20);
        }
        assertNotNull("the price button opens the sheet", sheet);

        BaggagePriceDetailsWrapper route = sheet;
        ActivityController<ComponentActivity> screen = Robolectric.buildActivity(ComponentActivity.class).setup();
        try {
            ComponentActivityKt.setContent(screen.get(), null, (composer, changed) -> {
                KoinApplicationKt.KoinContext(koin, (c2, ch2) -> {
                    route.getContent().invoke("baggage-price-sheet", route.getArgs(), c2, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
                return Unit.INSTANCE;
            });
            List<String> texts = Collections.emptyList();
            for (int i = 0; i < 100 && !texts.contains("On the airline's website"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                texts = texts();
                if (!texts.contains("On the airline's website")) Thread.sleep(50);
            }
            assertTrue(texts.toString(), texts.contains("Baggage price"));
            assertTrue(texts.toString(), texts.contains("On the airline's website"));
            assertFalse(texts.toString(), texts.contains("At the airport desk"));
            assertEquals(texts.toString(), 1, Collections.frequency(texts, "1 pc."));
        } finally {
            screen.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
    }

    // The sheet draws in a window of its own, so every window is searched.
    private static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            ViewRootForTest root = find(window);
            if (root != null) collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        return texts;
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
