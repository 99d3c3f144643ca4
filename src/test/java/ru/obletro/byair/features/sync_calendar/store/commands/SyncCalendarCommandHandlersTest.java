package ru.obletro.byair.features.sync_calendar.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.domain.calendar.ExportCalendarInfo;
import ru.obletro.i_calendars.repository.calendar_import.ImportCalendarsRepository;
import ru.obletro.i_calendars.repository.export.CalendarExportRepository;
import ru.obletro.i_calendars.repository.export.ExportCalendarsRepository;
import ru.obletro.i_calendars.use_case.ClearExportCalendarUseCase;
import ru.obletro.i_calendars.use_case.ClearExportedCalendarEventsUseCase;
import ru.obletro.i_calendars.use_case.GetExportCalendarUseCase;
import ru.obletro.i_calendars.use_case.RemoveImportCalendarUseCase;
import unnamed.AppLogger2;
import unnamed.ExportCalendarUpdated;
import unnamed.LogcatAppLogger;
import unnamed.RequestResult;

// Robolectric, so that the application starts Koin; the handlers log through it.
@RunWith(RobolectricTestRunner.class)
public class SyncCalendarCommandHandlersTest {

    /** The application's modules give no AppLogger2 yet, so the test hands Koin the logcat one. */
    @Before
    public void giveKoinALogger() {
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<AppLogger2>(
                ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppLogger2.class), null,
                (scope, parameters) -> new LogcatAppLogger(), Kind.Singleton, Collections.emptyList())));
        GlobalContext.INSTANCE.get().loadModules(Collections.singletonList(module), true, false);
    }

    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** A repository whose calls are written to calls as "name(args)"; observe() hands out observed. */
    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, List<String> calls, Flow<?> observed) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("observe")) return observed;
            List<Object> given = new ArrayList<>();
            if (args != null) for (Object a : args) if (!(a instanceof Continuation)) given.add(a);
            calls.add(method.getName() + given);
            return Unit.INSTANCE;
        });
    }

    private static List<Object> handle(Object handler, Object... commands) throws InterruptedException {
        List<Object> out = new ArrayList<>();
        run((scope, c) -> FlowKt.toList(((unnamed.CommandHandler<?>) handler).handle(FlowKt.asFlow(commands)), out, c));
        return out;
    }

    @Test
    public void removingASourceRemovesItByItsClientCalendarIdAndEmitsNothing() throws InterruptedException {
        List<String> calls = new ArrayList<>();
        SyncCalendarRemoveImportSourceCommandHandler handler = new SyncCalendarRemoveImportSourceCommandHandler(
                new RemoveImportCalendarUseCase(recorder(ImportCalendarsRepository.class, calls, null)));

        List<Object> out = handle(handler, new SyncCalendarStoreCommand.StopExportFlights(),
                new SyncCalendarStoreCommand.RemoveImportSource("cal-7"));

        // Only the command of the handler's own class reaches the repository.
        assertEquals(Arrays.asList("remove[cal-7]"), calls);
        assertTrue(out.isEmpty());
    }

    @Test
    public void stoppingTheExportClearsTheCalendarThenItsExportedEvents() throws InterruptedException {
        List<String> calls = new ArrayList<>();
        SyncCalendarStopExportFlightsCommandHandler handler = new SyncCalendarStopExportFlightsCommandHandler(
                new ClearExportCalendarUseCase(recorder(ExportCalendarsRepository.class, calls, null)),
                new ClearExportedCalendarEventsUseCase(recorder(CalendarExportRepository.class, calls, null)));

        List<Object> out = handle(handler, new SyncCalendarStoreCommand.StopExportFlights());

        assertEquals(Arrays.asList("clear[]", "clearAll[]"), calls);
        assertTrue(out.isEmpty());
    }

    @Test
    public void eachStoredExportCalendarReachesTheStoreAndNoneIsReportedAsNull() throws InterruptedException {
        ExportCalendarInfo work = new ExportCalendarInfo(3, "Work", "me@example.org", "com.google");
        Flow<ExportCalendarInfo> stored = FlowKt.flowOf(null, work);
        SyncCalendarSubscribeToExportCalendarCommandHandler handler = new SyncCalendarSubscribeToExportCalendarCommandHandler(
                new GetExportCalendarUseCase(recorder(ExportCalendarsRepository.class, new ArrayList<>(), stored)));

        List<Object> out = handle(handler, new SyncCalendarStoreCommand.SubscribeToExportCalendar());

        assertEquals(2, out.size());
        assertEquals(new RequestResult.Success<>(null), ((ExportCalendarUpdated) out.get(0)).getExportCalendar());
        assertEquals(new RequestResult.Success<>(work), ((ExportCalendarUpdated) out.get(1)).getExportCalendar());
    }
}
