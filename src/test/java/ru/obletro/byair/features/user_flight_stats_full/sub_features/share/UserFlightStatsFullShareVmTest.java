package ru.obletro.byair.features.user_flight_stats_full.sub_features.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.user_flight_stats_full.UserFlightStatsFullRoute;
import ru.obletro.byair.features.user_flight_stats_full.UserFlightStatsFullVm;
import ru.obletro.common_map.map.AppMapStyleManager;
import ru.obletro.common_map.map.LocalMapStyleManagersKt;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.user.AppShareMapStyle;
import ru.obletro.domain.user.UserFlightStatsShareInfo;
import ru.obletro.domain.user.UserStatsBusiestDayOfWeek;
import ru.obletro.domain.user.UserStatsBusiestMonth;
import ru.obletro.i_flight_stats.api.response.UserFlightFullStatsResponseObj;
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightFullStatsStorage;
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsShareInfoDTO;
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsShareStorage;
import ru.obletro.i_user.repository.flight_stats.UserFlightFullStatsInfoStorageDTO;
import unnamed.FilterItemState;
import unnamed.FlightStatsEvent;
import unnamed.FlightStatsState;
import unnamed.NavigationController;
import unnamed.RouterCommands;
import unnamed.ShareFlowEvent;
import unnamed.UserFlightStatsFullShareState;
import unnamed.UserFlightStatsFullShareViewOutEvent;

/**
 * The full stats share through the app's joins: with a year picked on the full stats screen, its
 * share icon opens the share route, whose view model (from UserFlightStatsShareModule, in the
 * route's scope) shows that year's card among the stored stats' cards (all time, then each year);
 * the bottom Share button asks the screen for the export card, whose image is saved by the store's
 * SaveImage handler and handed to the share sheet. The route draws the share screen on that card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserFlightStatsFullShareVmTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final NavigationController router =
            koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);

    private static void idle() throws InterruptedException {
        Thread.sleep(10);
        ShadowLooper.idleMainLooper();
    }

    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** The full stats' year as stored (as the full stats store test stores it): no section but the flights. */
    private static String fullPart(int year) {
        return "{\"year\":" + year + ",\"map\":null,\"hours\":null,\"days\":null,\"months\":null,\"years\":null,"
                + "\"totalDistance\":{\"value\":0,\"unit\":\"km\"},\"lapsAroundTheGlobe\":null,\"toTheMoon\":null,"
                + "\"delay\":{\"totalDelay\":0,\"percentage\":0,\"early\":0,\"onTime\":0,\"delayed\":0,\"canceled\":0,\"worstDelay\":null},"
                + "\"flights\":{\"total\":12,\"averageFlightDuration\":null,\"averageFlightDistance\":null,\"longest\":null,\"shortest\":null},"
                + "\"airports\":null,\"routes\":null,\"airlines\":null,"
                + "\"countries\":{\"visited\":0,\"total\":0,\"percentage\":0,\"regions\":null,\"top\":null,\"flags\":null,\"hasMore\":false},"
                + "\"aircraft\":{\"top\":null,\"age\":null,\"flightTime\":null,\"distance\":null,\"models\":null,\"aircrafts\":null},"
                + "\"calendar\":{\"total\":0,\"international\":0,\"domestic\":0,\"timeOfTheDay\":null,\"season\":null,"
                + "\"weekday\":null,\"month\":null,\"year\":null},\"seatPreferences\":null,\"alliance\":null}";
    }

    private static UserFlightStatsShareInfo.Part sharePart(int year) {
        return new UserFlightStatsShareInfo.Part(year, 3, new MeasureUnit.DistanceUnit.Km(1000), 2, 1,
                new UserFlightStatsShareInfo.Countries(1, List.of()), List.of(), 0.1f, 300,
                UserStatsBusiestMonth.Unknown.INSTANCE, UserStatsBusiestDayOfWeek.Unknown.INSTANCE, Map.of(), List.of());
    }

    /** The full stats and the share stats, both holding 2023 and 2024, as the app stored them. */
    private static void storeStats() throws InterruptedException {
        UserFlightFullStatsInfoStorageDTO full = new UserFlightFullStatsInfoStorageDTO(get(Json.class).decodeFromString(
                UserFlightFullStatsResponseObj.Companion.serializer(),
                "{\"allTime\":" + fullPart(0) + ",\"years\":[" + fullPart(2023) + "," + fullPart(2024) + "]}").transform());
        UserFlightStatsShareInfoDTO share = new UserFlightStatsShareInfoDTO(new UserFlightStatsShareInfo("air1",
                LocalDate.of(2025, 1, 1), "Ann", "AAA", null, 2023, sharePart(0), List.of(sharePart(2023), sharePart(2024))));
        UserFlightFullStatsStorage fullStorage = get(UserFlightFullStatsStorage.class);
        UserFlightStatsShareStorage shareStorage = get(UserFlightStatsShareStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> fullStorage.set("", full, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> shareStorage.set("", share, c));
    }

    @Test
    public void theShareIconOpensTheSelectedYearsCardWhoseShareButtonSharesIt() throws Exception {
        storeStats();
        Context context = RuntimeEnvironment.getApplication();

        UserFlightStatsFullRoute statsRoute = new UserFlightStatsFullRoute();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> RouterCommands.navigateTo(router, statsRoute, c));
        KClass<UserFlightStatsFullVm> statsClass = Reflection.getOrCreateKotlinClass(UserFlightStatsFullVm.class);
        UserFlightStatsFullVm statsVm =
                koin.getOrCreateScope(statsRoute.key(), new TypeQualifier(statsClass), null).get(statsClass, null, null);
        for (int i = 0; i < 500 && !(statsVm.getStore().getState().getValue() instanceof FlightStatsState.DataState); i++) {
            idle();
        }
        statsVm.onViewEvent(new FlightStatsEvent.FilterSelected(2024, true));
        for (int i = 0; i < 500 && !(((FlightStatsState) statsVm.getStore().getState().getValue()) instanceof FlightStatsState.DataState d
                && d.getSelected() instanceof FilterItemState.SelectedYearSpecific); i++) {
            idle();
        }
        statsVm.onViewEvent(FlightStatsEvent.ShareIconClick.INSTANCE);
        Object top = null;
        for (int i = 0; i < 500 && !(top instanceof ShareRoute); i++) {
            idle();
            top = router.getStateFlow().getValue().getBackStack().get(0).getDestination();
        }
        assertTrue(String.valueOf(top), top instanceof ShareRoute);
        ShareRoute route = (ShareRoute) top;

        KClass<UserFlightStatsFullShareVm> kClass = Reflection.getOrCreateKotlinClass(UserFlightStatsFullShareVm.class);
        UserFlightStatsFullShareVm vm = koin.getOrCreateScope(route.key(), new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs()));

        // The route holds the year; the card shown is that year's: all time, 2023, then 2024.
        assertEquals(2024, route.getParams().getStatsLabel());
        UserFlightStatsFullShareState state = vm.getStore().getState().getValue();
        for (int i = 0; i < 500 && state.getInfo() == null; i++) {
            idle();
            state = vm.getStore().getState().getValue();
        }
        assertEquals(List.of(0, 2023, 2024), state.getPeriodYears());
        assertEquals(2, state.getSelectedPeriodIndex());

        // The bottom Share button asks the screen's content for the export card.
        vm.onViewEvent(UserFlightStatsFullShareViewOutEvent.Share.INSTANCE);
        Object event = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                TimeoutKt.withTimeout(5000L, (s2, c2) -> FlowKt.first(vm.getEventHub().getEventsFlow(), c2), c));
        assertEquals(ShareFlowEvent.Share.INSTANCE, event);

        Bitmap image = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        vm.onViewEvent(new UserFlightStatsFullShareViewOutEvent.ShareImage(image, false, false, AppShareMapStyle.Companion.getDefault()));
        Intent shared = null;
        for (int i = 0; i < 500 && shared == null; i++) {
            idle();
            shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(shared);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertTrue(new File(new File(context.getCacheDir(), "shared_images"), stream.getLastPathSegment()).isFile());

        // The route draws the share screen over the same view model: the pager shows 2024's card,
        // whose back names its year (the year filters name each year once).
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c2, ch2) -> {
                // The map style manager's default is made once for the whole test run and keeps the
                // repository it first reads: this screen gets its own, so later tests' repositories count.
                CompositionLocalKt.CompositionLocalProvider(
                        LocalMapStyleManagersKt.getLocalAppMapStyleManager().provides(new AppMapStyleManager()), (c3, ch3) -> {
                            route.getContent().invoke(route.key(), route.getArgs(), c3, 0);
                            return Unit.INSTANCE;
                        }, c2, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 200 && Collections.frequency(texts, "2024") < 2; i++) {
            idle();
            texts.clear();
            ViewRootForTest root = find(activity.getWindow().getDecorView());
            if (root != null) collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        assertTrue(texts.toString(), texts.contains("2023") && Collections.frequency(texts, "2024") > Collections.frequency(texts, "2023"));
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
