package ru.obletro.byair.domain.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.byair.features.widget.ui.medium.ByAirMediumWidgetReceiver;

@RunWith(RobolectricTestRunner.class)
public class FlightsWidgetUpdateTriggerHandlerTest {

    private static final String WORK_NAME = "ru.obletro.byair.features.widget.ByAirWidget.UpdateWidgetWorker";

    /**
     * Each flight event asks the widget's update worker for an update now, under its one unique
     * work: a second event replaces the pending update instead of queueing another, and removing
     * the last widget (the receiver's onDisabled) cancels it. (The workers' own runs are held
     * back: their executor never runs.)
     */
    @Test
    public void eachEventReplacesThePendingWidgetUpdate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Runnable> heldBack = new ArrayList<>();
        Executor never = heldBack::add;
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(never)
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build());
        FlightsWidgetUpdateTriggerHandler handler = new FlightsWidgetUpdateTriggerHandler(context);

        handler.handleEvent();
        handler.handleEvent();

        List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(WORK_NAME).get();
        assertEquals(1, infos.stream().filter(info -> !info.getState().isFinished()).count());

        // Removing the last widget cancels the update under the worker's name.
        new ByAirMediumWidgetReceiver().onDisabled(context);

        infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(WORK_NAME).get();
        assertEquals(0, infos.stream().filter(info -> !info.getState().isFinished()).count());
    }
}
