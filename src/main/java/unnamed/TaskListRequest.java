/*
 * Callback that completes with a status result built from the holder; when the status is non-zero,
 * it also cancels every task in the list, allowing interruption.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

public final class TaskListRequest extends TaskCallbackStub {
 public final ArrayList tasks;

 public TaskListRequest(ValueResult result, ArrayList arrayList) {
  super(result);
  this.tasks = arrayList;
 }

 @Override
 public final void onResult(StatusHolder holder) {
  // The result is delivered first; a zero status leaves all tasks running.
  complete(new StatusResult(LayoutNodeAccess.mapStatus(holder.status), holder.payload));
  if (holder.status != 0) {
   ArrayList arrayList = this.tasks;
   int i = 0;
   while (i < arrayList.size()) {
    FutureTask futureTask = (FutureTask) arrayList.get(i);
    futureTask.cancel(true);
    i++;
   }
  }
 }
}
