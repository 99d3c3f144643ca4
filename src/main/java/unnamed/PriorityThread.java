/*
 * Thread that sets its own Android thread priority to 9, which is below the default of 0, before
 * it runs the given Runnable.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public PriorityThread(Runnable r) {
        super(r);
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}
