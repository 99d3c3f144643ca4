package ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.reminders;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.core.vm.BaseAppVmErrorMessageTest.NowDispatchers;
import ru.obletro.domain.notifications.NotificationReminder;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.mad_core_compose.vm.core.StateHolder;
import ru.obletro.uikit.TextSource;
import unnamed.AppDeps;
import unnamed.BackStackEntry;
import unnamed.MessageController;
import unnamed.NavigationController;
import unnamed.NotificationRemindersViewOutEvent;
import unnamed.OpenRouteCommand;
import unnamed.ReminderListItem;
import unnamed.RequestResultData;
import unnamed.ResultLauncherImpl;

/**
 * The reminder choice as its screen makes it (view model from its module, request from the route's
 * bundle): it lists the reminders but the excluded one with the current one checked; a tap sends
 * the choice back under the caller's key and moves the check; back leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationRemindersVmTest {

    private static final NotificationReminder ONE_HOUR = new NotificationReminder.Relative(TimeUnit.HOURS, 1);
    private static final NotificationReminder THREE_HOURS = new NotificationReminder.Relative(TimeUnit.HOURS, 3);
    private static final NotificationReminder FORTY_MINUTES = new NotificationReminder.Relative(TimeUnit.MINUTES, 40);

    private final MutableSharedFlow<RequestResultData> results =
            SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
    private final NavigationController navigator =
            new NavigationController(KoinApplication.Companion.init().getKoin());

    @Test
    public void aTapSendsTheChoiceBackAndMovesTheCheck() {
        NotificationRemindersVm vm = openScreen();
        // None, 1h, 3h, 6h, 12h: 40 minutes is excluded, 1 hour is the current one.
        assertEquals(Arrays.asList("None false", "1 HOURS true", "3 HOURS false", "6 HOURS false", "12 HOURS false"), rows(vm));
        // Each row carries its word, as the reminder's text (the checkbox draws it beside the box).
        ReminderListItem.ReminderItem hour = (ReminderListItem.ReminderItem) vm.getState().getValue().getItems().get(1);
        assertEquals("1 hour before", ((TextSource.StringSource) hour.getState().getText()).getText().toString());

        vm.onViewEvent(new NotificationRemindersViewOutEvent.ReminderClick(THREE_HOURS));

        RequestResultData sent = results.getReplayCache().get(0);
        assertEquals("RequestKeyReminder", sent.getKey());
        assertEquals(THREE_HOURS, ((ReminderRequestEffect.ReminderResult) sent.getData()).getType());
        assertEquals(Arrays.asList("None false", "1 HOURS false", "3 HOURS true", "6 HOURS false", "12 HOURS false"), rows(vm));
    }

    @Test
    public void backLeavesTheScreen() {
        NotificationRemindersVm vm = openScreen();

        vm.onViewEvent(NotificationRemindersViewOutEvent.BackClick.INSTANCE);

        List<String> keys = new ArrayList<>();
        for (BackStackEntry entry : navigator.getStateFlow().getValue().getBackStack()) {
            keys.add(entry.getKey());
        }
        assertEquals(1, keys.size());
    }

    private static List<String> rows(NotificationRemindersVm vm) {
        List<String> rows = new ArrayList<>();
        for (ReminderListItem item : vm.getState().getValue().getItems()) {
            ReminderListItem.ReminderItem row = (ReminderListItem.ReminderItem) item;
            NotificationReminder reminder = row.getReminder();
            String name = reminder instanceof NotificationReminder.Relative
                    ? ((NotificationReminder.Relative) reminder).getValue() + " " + ((NotificationReminder.Relative) reminder).getUnit()
                    : "None";
            rows.add(name + " " + row.getState().isChecked());
        }
        return rows;
    }

    private NotificationRemindersVm openScreen() {
        KoinApplication application = KoinApplication.Companion.init();
        KoinExtKt.androidContext(application, RuntimeEnvironment.getApplication());
        application.modules(Arrays.asList(appModule(), NotificationRemindersModuleKt.getNotificationRemindersModule()));
        Koin koin = application.getKoin();
        ReminderRequestEffect.ReminderRequestData request =
                new ReminderRequestEffect.ReminderRequestData("RequestKeyReminder", ONE_HOUR, FORTY_MINUTES);
        navigator.execute(new OpenRouteCommand(new ReminderRequestEffect(request)));
        ReminderRequestEffect route = new ReminderRequestEffect(request);
        navigator.execute(new OpenRouteCommand(route));
        Bundle bundle = route.getArgs();
        KClass<NotificationRemindersVm> vmClass = Reflection.getOrCreateKotlinClass(NotificationRemindersVm.class);
        return (NotificationRemindersVm) koin.getOrCreateScope(route.key(), new TypeQualifier(vmClass), null)
                .get(vmClass, null, () -> ParametersHolderKt.parametersOf(bundle));
    }

    private static <T> void single(Module module, Class<T> type, Object instance) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(), (KClass<T>) Reflection.getOrCreateKotlinClass(type), null,
                (scope, parameters) -> (T) instance, Kind.Singleton, Collections.emptyList())));
    }

    private Module appModule() {
        AppDeps deps = new AppDeps(
                RuntimeEnvironment.getApplication().getResources(),
                new ResultLauncherImpl(results),
                new AnalyticsTrackerUseCase(false, Collections.emptyList()),
                new NowDispatchers(),
                new MessageController(),
                () -> {},
                new StateHolder() {},
                navigator);
        return ModuleDSLKt.module(false, module -> {
            single(module, AppDeps.class, deps);
            return Unit.INSTANCE;
        });
    }
}
