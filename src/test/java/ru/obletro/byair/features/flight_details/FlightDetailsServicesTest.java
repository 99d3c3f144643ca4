package ru.obletro.byair.features.flight_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import im.crisp.client.external.ChatActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.core.ui.FlightServicesState;
import ru.obletro.byair.features.flight_compensations.FlightCompensationsRoute;
import ru.obletro.byair.features.flight_details.content.FlightDetailsRowsMapper;
import ru.obletro.domain.flights.FlightDetailsInfo;
import ru.obletro.i_flights.repository.details.FlightDetailsStorage;
import unnamed.AnalyticsScreen;
import unnamed.DisplayFormatter;
import unnamed.BackStackEntry;
import unnamed.DateFormatHelper;
import unnamed.DurationFormatter;
import unnamed.FlightDetailsEvent;
import unnamed.FlightDetailsStoreMessages;
import unnamed.FlightDetailsViewState;
import unnamed.FlightPartState;
import unnamed.FormatBundle;
import unnamed.NavigationController;
import unnamed.NumberFormatter;
import unnamed.RequestResult;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * The flight page (from the app's modules) shows the flight's services card, and a tap on its
 * compensation row opens the flight's compensations; its transfer row opens nothing. The page ends
 * with the report-an-issue button, which opens the support chat.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailsServicesTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    /** Flight 7 with a compensation of 250 EUR and a transfer from its departure airport. */
    private static FlightDetailsInfo flight() {
        return FlightDetailsModuleTest.flight7(
                ",\"scheduledDepTime\":\"2026-04-02T10:05+02:00[Europe/Madrid]\""
                + ",\"scheduledArrTime\":\"2026-04-02T11:20+02:00[Europe/Madrid]\""
                + ",\"services\":{\"compensation\":{\"available\":true,\"amount\":250,"
                + "\"currency\":{\"code\":\"EUR\",\"symbol\":\"€\",\"flag\":null,\"name\":null}},"
                + "\"transfer\":{\"dep\":{\"available\":true,\"url\":\"https://transfer.example/bcn\"},\"arr\":null}}");
    }

    private FlightDetailsVm page(String scopeId) {
        FlightDetailsRoute route = new FlightDetailsRoute(new FlightDetailsRoute.FlightDetailsParams(
                AnalyticsScreen.MyFlights, new FlightDetailsRoute.FlightDetailsType.FlightIdType(7L)));
        KClass<FlightDetailsVm> kClass = Reflection.getOrCreateKotlinClass(FlightDetailsVm.class);
        FlightDetailsVm vm = koin.getOrCreateScope(scopeId, new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs(), scopeId));
        vm.dispatch(new FlightDetailsStoreMessages.Message.FlightLoaded(
                new RequestResult.Success<>(new Wrapper<>(flight(), WrapperState.Cached))));
        await("the flight shows", () -> vm.getState().getValue() instanceof FlightDetailsViewState.Data);
        return vm;
    }

    /** The services card's rows as the page's screen maps the shown flight. */
    private List<FlightServicesState.ServiceItem> services(FlightDetailsVm vm) {
        DisplayFormatter formatter = koin.get(Reflection.getOrCreateKotlinClass(DisplayFormatter.class), null, null);
        FlightDetailsRowsMapper mapper = new FlightDetailsRowsMapper(RuntimeEnvironment.getApplication().getResources(),
                new FormatBundle(new NumberFormatter(), new DateFormatHelper(formatter), new DurationFormatter(formatter)),
                java.time.format.DateTimeFormatter.ofPattern("HH:mm"));
        List<FlightPartState> rows = mapper.map(((FlightDetailsViewState.Data) vm.getState().getValue()).getFlight()).getItems();
        // The card follows both ends.
        return ((FlightPartState.Services) rows.get(3)).getState().getItems();
    }

    private List<BackStackEntry> backStack() {
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        return router.getStateFlow().getValue().getBackStack();
    }

    private static void await(String what, Supplier<Boolean> condition) {
        for (int i = 0; i < 100 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(what, condition.get());
    }

    @Test
    public void tappingTheDrawnCompensationRowOpensTheCompensations() throws InterruptedException {
        FlightDetailsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(FlightDetailsStorage.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("flight_id_7", flight(), c));
        try {
            FlightDetailsRoute route = new FlightDetailsRoute(new FlightDetailsRoute.FlightDetailsParams(
                    AnalyticsScreen.MyFlights, new FlightDetailsRoute.FlightDetailsType.FlightIdType(7L)));
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
                KoinApplicationKt.KoinContext(koin, (c2, ch2) -> {
                    FlightDetailsScreenKt.FlightDetailsScreen("flight-page-7-services", route.getArgs(), c2, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
                return Unit.INSTANCE;
            });
            List<Function0<Boolean>> clicks = new ArrayList<>();
            for (int i = 0; i < 100 && clicks.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                collectClicksOnRowsWith("250", find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), clicks);
                if (clicks.isEmpty()) Thread.sleep(50);
            }
            assertEquals(1, clicks.size());
            int before = backStack().size();

            clicks.get(0).invoke();

            await("a screen opens", () -> backStack().size() > before);
            assertTrue(backStack().get(backStack().size() - 1).getDestination() instanceof FlightCompensationsRoute);
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear("flight_id_7", c));
        }
    }

    /** The page ends with the report-an-issue button, which opens the support chat. */
    @Test
    public void tappingTheDrawnReportIssueButtonOpensTheSupportChat() throws InterruptedException {
        FlightDetailsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(FlightDetailsStorage.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set("flight_id_7", FlightDetailsModuleTest.flight7(
                ",\"scheduledDepTime\":\"2026-04-02T10:05+02:00[Europe/Madrid]\""
                + ",\"scheduledArrTime\":\"2026-04-02T11:20+02:00[Europe/Madrid]\""), c));
        try {
            FlightDetailsRoute route = new FlightDetailsRoute(new FlightDetailsRoute.FlightDetailsParams(
                    AnalyticsScreen.MyFlights, new FlightDetailsRoute.FlightDetailsType.FlightIdType(7L)));
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
                KoinApplicationKt.KoinContext(koin, (c2, ch2) -> {
                    FlightDetailsScreenKt.FlightDetailsScreen("flight-page-7-report", route.getArgs(), c2, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
                return Unit.INSTANCE;
            });
            String label = activity.getString(com.norraren.android.R.string.settings_report_issue_title);
            List<Function0<Boolean>> clicks = new ArrayList<>();
            for (int i = 0; i < 100 && clicks.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                collectClicksOnRowsWith(label, find(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), clicks);
                if (clicks.isEmpty()) Thread.sleep(50);
            }
            assertEquals(1, clicks.size());
            Application app = RuntimeEnvironment.getApplication();
            while (shadowOf(app).getNextStartedActivity() != null) {
                // Drops what was started before the tap.
            }

            clicks.get(0).invoke();

            Intent started = null;
            for (int i = 0; i < 100 && started == null; i++) {
                ShadowLooper.idleMainLooper();
                started = shadowOf(app).getNextStartedActivity();
                if (started == null) Thread.sleep(20);
            }
            assertNotNull("a screen starts", started);
            assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.clear("flight_id_7", c));
        }
    }

    /** The clicks of the drawn rows that show a text containing [text]. */
    @SuppressWarnings("unchecked")
    private static void collectClicksOnRowsWith(String text, SemanticsNode node, List<Function0<Boolean>> clicks) {
        AccessibilityAction<Function0<Boolean>> click = (AccessibilityAction<Function0<Boolean>>)
                node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
        if (click != null && shows(node, text)) {
            clicks.add(click.getAction());
            return;
        }
        for (SemanticsNode child : node.getChildren()) collectClicksOnRowsWith(text, child, clicks);
    }

    private static boolean shows(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString part : texts) if (part.getText().contains(text)) return true;
        }
        for (SemanticsNode child : node.getChildren()) if (shows(child, text)) return true;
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

    @Test
    public void theTransferRowOpensNothing() {
        FlightDetailsVm vm = page("flight-7-transfer");
        List<FlightServicesState.ServiceItem> services = services(vm);
        assertTrue(services.get(1).getAction() instanceof FlightServicesState.ServiceAction.Transfer);
        int before = backStack().size();

        vm.handleViewEvent(new FlightDetailsEvent.ServiceSelected(services.get(1).getAction()));
        vm.handleViewEvent(new FlightDetailsEvent.ServiceSelected(services.get(0).getAction()));

        // Only the compensation row's tap opened a screen.
        await("the compensations open", () -> backStack().size() > before);
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper();
        assertEquals(before + 1, backStack().size());
    }
}
