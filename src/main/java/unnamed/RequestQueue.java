/*
 * Holds pending waiters in an ObjectVector that starts with an array of 16 and cancels or resumes
 * them all at once. The constructor's int picks the element type of the backing array: 1 gives
 * QueuedEntry, and any other value gives ErrorCallback.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class RequestQueue {
    public final ObjectVector requests;

    public RequestQueue(int i) {
        switch (i) {
            case 1:
                this.requests = new ObjectVector(new QueuedEntry[16]);
                return;
            default:
                this.requests = new ObjectVector(new ErrorCallback[16]);
                return;
        }
    }

    public void cancelAll(CancellationException cause) {
        ObjectVector requests = this.requests;
        int size = requests.size;
        CancellableTask[] tasks = new CancellableTask[size];
        int i = 0;
        // Copy first so that cancellation callbacks cannot disturb the iteration.
        for (int i1 = 0; i1 < size; i1++) {
            tasks[i1] = ((ErrorCallback) requests.content[i1]).continuation;
        }
        for (; i < size; i++) {
            tasks[i].cancel(cause);
        }
        // Cancelling each task is expected to remove its entry. If any entries remain afterwards,
        // Checks.fail is called.
        if (requests.size == 0) {
            return;
        }
        Checks.fail("uncancelled requests present");
    }

    public void resumeAll() {
        ObjectVector requests = this.requests;
        kotlin.ranges.a range = RangeUtils.until(0, requests.size);
        int index = range.a;
        int last = range.b;
        // An empty range has its first index past its last, so nothing is resumed. Otherwise each
        // continuation receives Unit in index order.
        if (index <= last) {
            while (true) {
                CancellableTaskImpl continuation = ((ErrorCallback) requests.content[index]).continuation;
                Unit unit = Unit.INSTANCE;
                Result2 result2 = ResultSupport.companion;
                continuation.resumeWith(unit);
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        // The list is cleared only after every continuation has been resumed.
        requests.clear();
    }
}
