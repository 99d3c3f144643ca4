/*
 * A task whose completion is recorded only once: the first finishWithState call stores the value
 * and notifies every listener, and any later call does nothing.
 */
package unnamed;

import java.util.ArrayList;

public class CompletableTask extends BaseTask {
    public int mode;

    public CompletableTask(Task task) {
        super(task);
        // The starting state is 2 when the wrapped task is a DelayedTask, and 3 otherwise.
        if (task instanceof DelayedTask) {
            this.state = 2;
        } else {
            this.state = 3;
        }
    }

    @Override
    public final void finishWithState(int value) {
        // The finished flag is set before listeners run, so a call made from inside a listener is
        // ignored.
        if (!this.finished) {
            this.finished = true;
            this.result = value;
            for (TaskListener next : (ArrayList<TaskListener>) this.listeners) {
                next.onComplete(this);
            }
        }
    }
}
