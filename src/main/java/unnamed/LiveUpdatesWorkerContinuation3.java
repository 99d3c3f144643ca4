/*
 * Holds the suspended state of LiveUpdatesWorker.processLiveUpdates between resumptions: the
 * collection being walked, its iterator, the current item and update, and two loop counters.
 * invokeSuspend stores the resumed result and re-enters processLiveUpdates with this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import ru.obletro.byair.features.live_updates.LiveUpdatesWorker;

public final class LiveUpdatesWorkerContinuation3 extends ContinuationBase {
  public Collection collection;

  public Iterator iterator;

  public Object item;

  public LiveUpdate update;

  public int index;

  public int count;

  public Object result;

  public int label;

  public final LiveUpdatesWorker worker;

  public LiveUpdatesWorkerContinuation3(LiveUpdatesWorker worker, ContinuationBase completion) {
    super(completion);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(Object r2) {
    this.result = r2;
    // Setting the top bit of label marks this continuation as resumed, so the re-entered function
    // continues from its saved state.
    this.label |= Integer.MIN_VALUE;
    return this.worker.processLiveUpdates(null, this);
  }
}
