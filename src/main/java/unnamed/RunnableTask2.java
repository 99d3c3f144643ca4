/*
 * Task type that runs a wrapped Runnable, passing the long and boolean to DelayedTask2. toString
 * shows the runnable's simple class name, its identity hash, timeoutMillis and a blocking label.
 */
package unnamed;

public final class RunnableTask2 extends DelayedTask2 {
    public final Runnable runnable;

    public RunnableTask2(Runnable runnable, long j, boolean z) {
        super(j, z);
        this.runnable = runnable;
    }

    @Override // unnamed.DelayedTask2
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("Task[");
        Runnable task = this.runnable;
        m.append(task.getClass().getSimpleName());
        m.append('@');
        m.append(MapUtils.identityHash(task));
        m.append(", ");
        m.append(this.timeoutMillis);
        m.append(", ");
        // The label is Blocking when repeating is true and Non-blocking otherwise, and is followed
        // by a closing bracket.
        return ResourceAndStringUtils.appendStringChar(m, this.repeating ? "Blocking" : "Non-blocking", ']');
    }
}
