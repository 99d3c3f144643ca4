/*
 * Stops one piece of work registered with a WorkProcessor, on whatever thread runs it. With
 * forceStop, the work for the token's id is removed under the processor lock and interrupted with
 * the given reason. Otherwise it is removed only when it is not foreground work and the id's token
 * set holds this exact token. Interruption happens after the lock is released in both cases.
 */
package unnamed;

import java.util.Set;

public final class StopWorkRunnable implements Runnable {

    public final WorkProcessor processor;

    public final WorkToken workSpec;

    public final boolean forceStop;

    public final int reason;

    public StopWorkRunnable(WorkProcessor processor, WorkToken workSpec, boolean forceStop, int reason) {
        this.processor = processor;
        this.workSpec = workSpec;
        this.forceStop = forceStop;
        this.reason = reason;
    }

    @Override
    public final void run() {
        // A forced stop removes the work without checking the token or whether it is foreground
        // work.
        if (this.forceStop) {
            String id = this.workSpec.workId.id;
            WorkRunner runner;
            synchronized (this.processor.lock) {
                runner = this.processor.removeWork(id);
            }
            // Runs outside the synchronized block, with whatever runner removeWork returned.
            WorkProcessor.interrupt(runner, this.reason);
        } else {
            String id = this.workSpec.workId.id;
            boolean stopped = false;
            WorkRunner runner = null;
            synchronized (this.processor.lock) {
                // Foreground work is not stopped here
                if (this.processor.foregroundWork.get(id) != null) {
                    WorkLogger.get().getClass();
                } else {
                    Set set = (Set) this.processor.workTokens.get(id);
                    // Work is stopped only if this exact token is registered for the id; a null
                    // set, or a different token under the same id, leaves it running.
                    if (set != null && set.contains(this.workSpec)) {
                        runner = this.processor.removeWork(id);
                        stopped = true;
                    }
                }
            }
            if (stopped) {
                WorkProcessor.interrupt(runner, this.reason);
            }
        }
        WorkLogger logger = WorkLogger.get();
        WorkLogger.tagWithPrefix("StopWorkRunnable");
        logger.getClass();
    }
}
