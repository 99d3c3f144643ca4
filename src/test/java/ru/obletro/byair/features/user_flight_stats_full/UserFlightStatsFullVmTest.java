package ru.obletro.byair.features.user_flight_stats_full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.compose.KoinApplicationKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.norraren.android.R;
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.countries.UserFlightStatsFullCountriesRoute;
import ru.obletro.uikit.TextSource;
import unnamed.BackStackEntry;
import unnamed.FeatureDepsImpl;
import unnamed.FilterItemState;
import unnamed.FlightStatsEvent;
import unnamed.FlightStatsState;
import unnamed.NavigationController;
import unnamed.RouterCommands;
import unnamed.UserFlightStatsFullStoreEffects;

/**
 * The full stats screen from the app's Koin: opened by its route, its view model (in the route's
 * scope, as the screen takes it) starts loading under the page title, which the screen draws, and
 * the toolbar's back closes the screen (the store's close handler answers Closed, which the view
 * model turns into a back); a Country action opens the built countries screen for the selected year.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlightStatsFullVmTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final NavigationController router =
            koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);

    private UserFlightStatsFullVm open(UserFlightStatsFullRoute route) throws InterruptedException {
        // a screen under it, so that back has one to go back to
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> RouterCommands.navigateTo(router, new FeatureDepsImpl.AllAirlinesRoute(), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> RouterCommands.navigateTo(router, route, c));
        KClass<UserFlightStatsFullVm> kClass = Reflection.getOrCreateKotlinClass(UserFlightStatsFullVm.class);
        return koin.getOrCreateScope(route.key(), new TypeQualifier(kClass), null).get(kClass, null, null);
    }

    private List<BackStackEntry> backStack() {
        return router.getStateFlow().getValue().getBackStack();
    }

    private boolean isOpen(UserFlightStatsFullRoute route) {
        return backStack().stream().anyMatch(it -> it.getDestination() == route);
    }

    @Test
    public void theRouteDrawsThePageTitleAndBackClosesIt() throws Exception {
        UserFlightStatsFullRoute route = new UserFlightStatsFullRoute();
        UserFlightStatsFullVm vm = open(route);
        assertTrue(isOpen(route));
        FlightStatsState state = vm.getState().getValue();
        assertTrue(state instanceof FlightStatsState.LoadingState);
        assertEquals(R.string.fs_page_title, ((TextSource.ResourceIdSource) state.getToolbar().getTitle()).getText());

        // the screen under the route's key takes the same view model (the route's scope)
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c2, ch2) -> {
                UserFlightStatsFullScreenKt.UserFlightStatsFullScreen(route.key(), null, c2, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        String title = activity.getString(R.string.fs_page_title);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains(title); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collectTexts(find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
            if (!texts.contains(title)) Thread.sleep(50);
        }
        assertTrue(texts.toString(), texts.contains(title));

        vm.onViewEvent(FlightStatsEvent.ToolbarBackClick.INSTANCE);
        for (int i = 0; i < 500 && isOpen(route); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(isOpen(route));
    }

    @Test
    public void aCountryOpensTheCountriesScreenForTheSelectedYear() throws Exception {
        UserFlightStatsFullVm vm = open(new UserFlightStatsFullRoute());
        FilterItemState year = new FilterItemState.SelectedYearSpecific(2024);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> vm.handleEffect(new UserFlightStatsFullStoreEffects.Country(year), c));
        ShadowLooper.idleMainLooper();

        Object top = backStack().get(0).getDestination();
        assertTrue(top instanceof UserFlightStatsFullCountriesRoute);
        assertEquals(year, ((UserFlightStatsFullCountriesRoute) top).getParams().getSelectedYear());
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
