package ru.obletro.byair.features.sync_calendar.sub_features.select_calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.CalendarContract;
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
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.obletro.i_calendars.SelectableCalendarsKoinTest;
import unnamed.AppDeps;
import unnamed.BaseRoute;
import unnamed.RequestResultData;
import unnamed.ResultLauncher;

/**
 * The calendar picker that the sync calendar screen opens for the export calendar, from the app's
 * Koin over the phone's calendar provider: it lists the phone's calendar, and a tap answers that
 * calendar under the request key.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCalendarScreenTest {

    @Test
    public void itListsThePhonesCalendarsAndAnswersTheTappedOne() throws Exception {
        Robolectric.setupContentProvider(SelectableCalendarsKoinTest.PhoneCalendars.class, CalendarContract.AUTHORITY);
        Koin koin = GlobalContext.INSTANCE.get();
        ResultLauncher results = koin.<AppDeps>get(Reflection.getOrCreateKotlinClass(AppDeps.class), null, null).getResultLauncher();
        results.registerRequestKeys("RequestKeySelectExportCalendar");
        CompletableFuture<RequestResultData> answer = new CompletableFuture<>();
        Thread waiter = new Thread(() -> {
            try {
                answer.complete((RequestResultData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (s, c) -> FlowKt.first(results.results(), c)));
            } catch (Throwable e) {
                answer.completeExceptionally(e);
            }
        });
        waiter.setDaemon(true);
        waiter.start();

        BaseRoute route = new SelectCalendarAction(new SelectCalendarAction.SelectRequest(
                "RequestKeySelectExportCalendar", new SelectCalendarAction.SelectOptions.Default()));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                route.getContent().invoke("select-calendar", route.getArgs(), c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        SemanticsNode row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            row = clickableWithText(root(activity), "Work");
            if (row == null) Thread.sleep(50);
        }
        assertTrue("the phone's calendar is not listed", row != null);

        AccessibilityAction<?> click = row.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
        RequestResultData data = null;
        for (int i = 0; i < 100 && data == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                data = answer.get(50, TimeUnit.MILLISECONDS);
            } catch (java.util.concurrent.TimeoutException e) {
                // not yet
            }
        }
        assertTrue("no answer", data != null);
        SelectCalendarAction.SelectResult picked = (SelectCalendarAction.SelectResult) data.getData();
        assertEquals("1", picked.getClientCalendarId());
        assertEquals("Work", picked.getTitle());
        results.clear();
    }

    private static SemanticsNode root(ComponentActivity activity) {
        return find(activity.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
    }

    private static SemanticsNode clickableWithText(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && holds(node, text)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableWithText(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean holds(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString part : texts) if (part.getText().equals(text)) return true;
        }
        for (SemanticsNode child : node.getChildren()) if (holds(child, text)) return true;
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
}
