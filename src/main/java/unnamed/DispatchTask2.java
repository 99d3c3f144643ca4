/*
 * Runnable that delivers one event to the ViewUpdater held by the owner's handler. Mode 0 calls
 * onData, and any other mode calls onHeaders. Either way it unpacks the Pair into its Integer and
 * PeriodId and passes the listener and event data along. The cast to ViewUpdater throws
 * ClassCastException if the handler holds some other type.
 */
package unnamed;

import android.util.Pair;

public final class DispatchTask2 implements Runnable {
    public final ForwardingEventListener owner;
    public final Pair pair;
    public final IdGenerator listener;
    /**
     * Picks which updater callback run invokes: 0 for data, anything else for headers.
     */
    public final int mode;
    
    public final MediaEventData executor;
    
    public DispatchTask2(final ForwardingEventListener owner, final Pair pair, final IdGenerator listener, final MediaEventData executor, final int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.pair = pair;
        this.listener = listener;
        this.executor = executor;
    }
    
    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                final ViewUpdater updater = (ViewUpdater)this.owner.handler.updater;
                final Pair pair = this.pair;
                updater.onHeaders((Integer)pair.first, (PeriodId)pair.second, this.listener, this.executor);
                return;
            }
            case 0: {
                final ViewUpdater updater2 = (ViewUpdater)this.owner.handler.updater;
                final Pair pair2 = this.pair;
                updater2.onData((Integer)pair2.first, (PeriodId)pair2.second, this.listener, this.executor);
                return;
            }
        }
    }
}
