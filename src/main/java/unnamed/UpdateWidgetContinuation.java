/*
 * Suspension state for UpdateWidgetWorker.updateWidgets; it keeps the pending work, the last
 * result and a state int between resumptions.
 */
package unnamed;

import ru.obletro.byair.features.widget.domain.UpdateWidgetWorker;

public final class UpdateWidgetContinuation extends ContextualContinuation {
    public CallResult pendingWork;
    public Object result;
    public int state;
    public final UpdateWidgetWorker worker;

    public UpdateWidgetContinuation(UpdateWidgetWorker updateWidgetWorker, ContextualContinuation continuation) {
        super(continuation);
        this.worker = updateWidgetWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of state is set before updateWidgets is re-entered with this object, so that
        // method can tell a resume from a first call.
        this.state |= 0x80000000;
        return this.worker.updateWidgets(this);
    }
}
