/*
 * Builds the list of WorkManager schedulers from six arguments given in a fixed order: context,
 * configuration, task executor, database, trackers and processor. It creates a SystemJobScheduler
 * and enables SystemJobService in the package manager. It then pairs that scheduler with a
 * GreedyScheduler whose callback lambda holds the processor and task executor. The single INSTANCE
 * carries the arity, owner class, name and JVM signature that the function reference reports.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.Arrays;

// Function reference to createSchedulers, with the scheduler setup done inline.
public final class SchedulersFactory extends FunctionReferenceImpl implements Function6 {
    /**
     * Arity 6 matches the six arguments cast in invoke, and the signature string lists the same
     * parameter types in the same order.
     */
    public static final SchedulersFactory INSTANCE = new SchedulersFactory(6, AnimationUtils2.class, "createSchedulers", "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;", 1);

    public SchedulersFactory(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
        Context context = (Context) o;
        Configuration configuration = (Configuration) o1;
        TaskExecutor taskExecutor = (TaskExecutor) o2;
        WorkDatabase workDatabase = (WorkDatabase) o3;
        Trackers trackers = (Trackers) o4;
        Processor processor = (Processor) o5;
        int schedulerConstant = SchedulerConstants.value;
        SystemJobScheduler systemJobScheduler = new SystemJobScheduler(context, workDatabase, configuration);
        // The job service component is switched on before the list is returned, so it is enabled
        // by the time the system job scheduler is handed out.
        PackageManagerHelper.setComponentEnabled(context, SystemJobService.class, true);
        Logger.get();
        // The system job scheduler comes first and the greedy scheduler second, and Arrays.asList
        // returns a fixed-size list.
        return Arrays.asList(new Scheduler[]{systemJobScheduler, new GreedyScheduler(context, configuration, trackers, processor, new CaseLambda(27, processor, taskExecutor), taskExecutor)});
    }
}
