/*
 * Merges three keyframe evaluators into one signal. The constructor builds each evaluator from the
 * config, registers all three with the host, and subscribes itself to each one. After that, a
 * notification from any source is forwarded to this object's own listeners in the order they were
 * added. List-change callbacks are accepted but ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CombinedSignal implements ListChangeListener, SignalListener {
    public final ArrayList listeners = new ArrayList<>();
    public final boolean enabled;
    public final int count;
    public final KeyframeEvaluator sourceA;
    public final KeyframeEvaluator sourceB;
    public final KeyframeEvaluator sourceC;

    public CombinedSignal(SignalHost host, SignalConfig config) {
        this.enabled = config.enabled;
        this.count = config.count;
        this.sourceA = config.sourceA.createEvaluator();
        this.sourceB = config.sourceB.createEvaluator();
        this.sourceC = config.sourceC.createEvaluator();
        host.addSource(sourceA);
        host.addSource(sourceB);
        host.addSource(sourceC);
        sourceA.addListener(this);
        sourceB.addListener(this);
        sourceC.addListener(this);
    }

    @Override
    public final void notifyListeners() {
        // size() is read again on each pass, so a listener added while notifications are running
        // is also notified in the same pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((SignalListener) listeners.get(i)).notifyListeners();
        }
    }

    @Override
    public final void onListsChanged(List oldList, List newList) {
    }

    public final void addListener(SignalListener listener) {
        listeners.add(listener);
    }
}
