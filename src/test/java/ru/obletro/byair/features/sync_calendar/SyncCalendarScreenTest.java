package ru.obletro.byair.features.sync_calendar;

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
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import ru.obletro.byair.features.paywallv3.PaywallV3Route;
import ru.obletro.byair.features.sync_calendar.content.ProBannerClickListener;
import ru.obletro.byair.features.sync_calendar.sub_features.import_calendar.ImportCalendarAction;
import ru.obletro.domain.calendar.ImportCalendarInfo;
import ru.obletro.domain.calendar.UserCalendarInfo;
import ru.obletro.i_calendars.SelectableCalendarsKoinTest;
import ru.obletro.i_calendars.repository.calendar_import.ImportCalendarsRepository;
import ru.obletro.i_calendars.use_case.SaveImportCalendarUseCase;
import unnamed.BackStackEntry;
import unnamed.BaseRoute;
import unnamed.DefaultSettingsRoutes;
import unnamed.NavigationController;
import unnamed.PaywallSource;

/**
 * The route that the settings view model's calendar sync branch opens (no drawn row sends it) draws the sync calendar screen from
 * the app's Koin: a stored import calendar that the phone still has shows as a row, and a tap on
 * it opens the import screen on that calendar; the pro banner's tap opens the paywall.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncCalendarScreenTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private <T> T get(Class<T> type) {
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Before
    public void phoneCalendars() {
        Robolectric.setupContentProvider(SelectableCalendarsKoinTest.PhoneCalendars.class, CalendarContract.AUTHORITY);
    }

    @After
    public void clearImports() throws InterruptedException {
        ImportCalendarsRepository imports = get(ImportCalendarsRepository.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> imports.replaceAll(Collections.emptyList(), c));
    }

    @Test
    public void aStoredImportCalendarShowsAndOpensTheImportScreen() throws Exception {
        SaveImportCalendarUseCase save = get(SaveImportCalendarUseCase.class);
        ImportCalendarInfo work = new ImportCalendarInfo("1", "Work", 0xFF0000, "me@gmail.com",
                UserCalendarInfo.Provider.Google.INSTANCE, ImportCalendarInfo.Purpose.Business, null, null, null,
                ImportCalendarInfo.Status.Active);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> save.invoke(work, c));

        BaseRoute route = new DefaultSettingsRoutes().calendarSyncScreen();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                route.getContent().invoke("sync-calendar", route.getArgs(), c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });
        SemanticsNode row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            row = withText(root(activity), "Work");
            if (row == null) Thread.sleep(50);
        }
        assertTrue("no row of the stored calendar", row != null);

        NavigationController navigator = get(NavigationController.class);
        int before = navigator.getStateFlow().getValue().getBackStack().size();
        AccessibilityAction<?> click = row.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
        List<BackStackEntry> stack = navigator.getStateFlow().getValue().getBackStack();
        for (int i = 0; i < 100 && stack.size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            stack = navigator.getStateFlow().getValue().getBackStack();
        }
        Object opened = stack.get(0).getDestination(); // the newest route comes first
        assertTrue(String.valueOf(opened), opened instanceof ImportCalendarAction);
        ImportCalendarAction.ImportRequest request = ((ImportCalendarAction) opened).getParams().getImportRequest();
        assertEquals("1", ((ImportCalendarAction.ImportRequest.Specified) request).getClientCalendarId());
    }

    /** The pro banner's tap (its click listener) opens the paywall of the calendar sync. */
    @Test
    public void theProBannerTapOpensThePaywall() throws Exception {
        Scope scope = koin.createScope("sync-calendar-banner",
                new TypeQualifier(Reflection.getOrCreateKotlinClass(SyncCalendarVm.class)), null, null);
        try {
            SyncCalendarVm vm = scope.get(Reflection.getOrCreateKotlinClass(SyncCalendarVm.class), null, null);
            NavigationController navigator = get(NavigationController.class);
            int before = navigator.getStateFlow().getValue().getBackStack().size();
            new ProBannerClickListener(action -> {
                vm.onViewEvent(action);
                return Unit.INSTANCE;
            }).invoke();
            List<BackStackEntry> stack = navigator.getStateFlow().getValue().getBackStack();
            for (int i = 0; i < 100 && stack.size() == before; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                stack = navigator.getStateFlow().getValue().getBackStack();
            }
            Object opened = stack.get(0).getDestination(); // the newest route comes first
            assertTrue(String.valueOf(opened), opened instanceof PaywallV3Route);
            assertEquals(PaywallSource.CalendarSync, ((PaywallV3Route) opened).getParams().getSource());
        } finally {
            scope.close();
        }
    }

    private static SemanticsNode root(ComponentActivity activity) {
        return find(activity.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode();
    }

    /** The clickable node that holds [text] or whose descendant does. */
    private static SemanticsNode withText(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && holds(node, text)) {
            SemanticsNode deeper = null;
            for (SemanticsNode child : node.getChildren()) {
                deeper = withText(child, text);
                if (deeper != null) return deeper;
            }
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withText(child, text);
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
