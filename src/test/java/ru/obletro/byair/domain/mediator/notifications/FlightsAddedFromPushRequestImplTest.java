package ru.obletro.byair.domain.mediator.notifications;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlightsAddedFromPushRequestImplTest {

    // WorkManager's instance is static and outlives each test's application: each test here starts
    // and leaves it uninitialized, so the tests that initialize it their way don't collide.
    @Before
    @After
    public void resetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    private static final String WORK_NAME = "ru.obletro.byair.domain.flight.FlightsAddedWorker";

    /**
     * A push that says flights were added asks for one prefetch of the user's trips: while one is
     * pending, a second push adds none (the workers' own runs are held back: their executor never
     * runs).
     */
    @Test
    public void aSecondPushKeepsThePendingPrefetch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Runnable> heldBack = new ArrayList<>();
        Executor never = heldBack::add;
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(never)
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build());
        FlightsAddedFromPushRequestImpl request = new FlightsAddedFromPushRequestImpl(context);

        request.invoke();
        request.invoke();

        List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(WORK_NAME).get();
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
    }
}
