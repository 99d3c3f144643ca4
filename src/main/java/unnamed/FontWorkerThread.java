/*
 * Runs the given task on a thread named fonts-androidx, first dropping that thread to background
 * priority inside run.
 */
package unnamed;

import android.os.Process;

public final class FontWorkerThread extends Thread {
    public final int priority;

    public FontWorkerThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = Process.THREAD_PRIORITY_BACKGROUND;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(this.priority);
        super.run();
    }
}
