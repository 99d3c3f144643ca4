package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupWorkOrchestratorTest {

    // WorkManager's instance is static and outlives each test's application: each test here starts
    // and leaves it uninitialized, so the tests that initialize it their way don't collide.
    @Before
    @After
    public void resetWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    public static class NoOpWorker extends Worker {
        public NoOpWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public ListenableWorker.Result doWork() {
            return ListenableWorker.Result.success();
        }
    }

    /**
     * Nothing marks the start as settled, so a startup work is dispatched once the settle wait
     * (4 s) has timed out: its job enqueues the work, and the orchestrator waits for the work's
     * end under the id that the job returns.
     */
    @Test
    public void aStartupWorkIsDispatchedAfterTheSettleTimeout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build());
        WorkManager workManager = WorkManager.getInstance(context);
        StartupWorkOrchestrator orchestrator = new StartupWorkOrchestrator(AppScope.INSTANCE, workManager);
        CountDownLatch dispatched = new CountDownLatch(1);
        long start = System.nanoTime();

        orchestrator.enqueue(new StartupWork("Test", () -> {
            OneTimeWorkRequest request = OneTimeWorkRequest.from(NoOpWorker.class);
            workManager.enqueueUniqueWork("StartupWorkTest", ExistingWorkPolicy.KEEP, request);
            dispatched.countDown();
            return request.getId().toString();
        }));

        assertTrue(dispatched.await(10, TimeUnit.SECONDS));
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(4000));
        List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork("StartupWorkTest").get();
        assertEquals(1, infos.size());
    }
}
