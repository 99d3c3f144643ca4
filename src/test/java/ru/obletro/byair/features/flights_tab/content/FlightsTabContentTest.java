package ru.obletro.byair.features.flights_tab.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import ru.obletro.byair.features.flights_tab.FlightsTabVm;
import ru.obletro.domain.flights.FlightSearchSuggestionAirlineInfo;
import ru.obletro.domain.flights.FlightSearchSuggestionsInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import ru.obletro.uikit.TextSource;
import unnamed.AppDeps;
import unnamed.DisplayFormatter;
import unnamed.FieldState;
import unnamed.FlightSearchUiStateMapper;
import unnamed.FlightsSearchHeaderState;
import unnamed.FlightsTabDependencies;
import unnamed.FlightsTabEvent;
import unnamed.FlightsTabReducer;
import unnamed.FlightsTabState;
import unnamed.FlightsTabStoreEvent;
import unnamed.FlightsTabStoreProvider;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.RequestResult;
import unnamed.ResultLauncherImpl;
import unnamed.Wrapper;
import unnamed.WrapperState;

/** The flights tab's content drawn from the view model's state, its taps going back to the view model. */
@RunWith(RobolectricTestRunner.class)
public class FlightsTabContentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private FlightsTabVm vm() {
        AnalyticsTrackerUseCase tracker = new AnalyticsTrackerUseCase(false, Collections.emptyList());
        AppDeps deps = new AppDeps(
                context.getResources(),
                new ResultLauncherImpl(SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)),
                tracker,
                new NowDispatchers(),
                new MessageController(),
                () -> {},
                new StateHolder() {},
                new NavigationController(KoinApplication.Companion.init().getKoin()));
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlightSearchUiStateMapper mapper = new FlightSearchUiStateMapper(new DisplayFormatter(context), context.getResources());
        FlightsTabStoreProvider store = new FlightsTabStoreProvider(mapper, new FlightsTabReducer(scope, tracker, mapper), List.of());
        return new FlightsTabVm(deps, store, mapper, (source, onError) -> {}, new FlightsTabDependencies());
    }

    // Draws the content of the given state, its events going to the view model.
    private ViewRootForTest draw(FlightsTabState state, FlightsTabVm vm) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            FlightsTabContentKt.FlightsTabContent(state, event -> {
                vm.onNewEvent(event);
                return Unit.INSTANCE;
            }, null, composer, 0, 4);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getWindow().getDecorView());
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

    private static boolean shows(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString t : texts) {
                if (t.getText().contains(text)) return true;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (shows(child, text)) return true;
        }
        return false;
    }

    // The click of the innermost clickable node that shows the text.
    @SuppressWarnings("unchecked")
    private static Function0<Boolean> clickOf(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) {
            Function0<Boolean> found = clickOf(child, text);
            if (found != null) return found;
        }
        AccessibilityAction<Function0<Boolean>> click = (AccessibilityAction<Function0<Boolean>>)
                node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        return click != null && shows(node, text) ? click.getAction() : null;
    }

    @Test
    public void tappingAnAirlineTheSearchSuggestsFixesItInTheHeader() {
        FlightsTabVm vm = vm();
        vm.onNewEvent(new FlightsTabEvent.SearchTextChange("Aer"));
        FlightSearchSuggestionsInfo found = new FlightSearchSuggestionsInfo(Collections.emptyList(),
                List.of(new FlightSearchSuggestionAirlineInfo(7L, "Aeroflot", "SU", "SU", null, true)),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        vm.dispatch(new FlightsTabStoreEvent.SuggestionsLoaded(new RequestResult.Success<>(new Wrapper<>(found, WrapperState.Loaded))));

        ViewRootForTest root = draw(vm.getState().getValue(), vm);
        Function0<Boolean> airline = clickOf(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "Aeroflot");
        assertNotNull(airline);
        airline.invoke();
        shadowOf(Looper.getMainLooper()).idle();

        FlightsSearchHeaderState header = vm.getState().getValue().getContent().getHeader();
        assertTrue(header instanceof FlightsSearchHeaderState.ByFlight);
        assertEquals(new FieldState.Value(new TextSource.StringSource("SU")), ((FlightsSearchHeaderState.ByFlight) header).getAirlineCode());
    }
}
