/*
 * Runs a Google API call against a remote client and routes every outcome into a
 * GoogleApiPendingResult. Status failures, exceptions and remote errors all become failed results.
 * An IllegalStateException from setFailedResult is logged instead of propagated. onSuccess records
 * the pending result and its success flag in the task's pendingResults map, then attaches a
 * PendingResultCallback for that task and result.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;

public final class TaskApiCallback extends ApiErrors {

  public final GoogleApiPendingResult completer;

  public TaskApiCallback(int kind, GoogleApiPendingResult completer) {
    super(kind);
    this.completer = completer;
  }

  @Override
  public final void onStatus(Status status) {
    // Propagate failure directly.
    try {
      completer.setFailedResult(status);
    } catch (IllegalStateException e) {
      io.sentry.android.core.w0.n("ApiCallRunner", "Exception reporting failure", e);
    }
  }

  @Override
  public final void onError(Exception e) {
    // Propagate exception directly.
    String format0 = e.getClass().getSimpleName();
    String format1 = e.getLocalizedMessage();
    String format = CodegenHelpers.concat(new StringBuilder(format0.length() + 2 + String.valueOf(format1).length()), format0, ": ", format1);
    // Code 10 with the message "SimpleName: message", for example "IllegalArgumentException: bad
    // id".
    Status status = new Status(10, format, null, null);
    try {
      completer.setFailedResult(status);
    } catch (IllegalStateException e1) {
      io.sentry.android.core.w0.n("ApiCallRunner", "Exception reporting failure", e1);
    }
  }

  @Override
  public final void onSuccess(ApiCallRegistry task, boolean isSuccess) {
    Map equiv = (Map) task.pendingResults;
    BasePendingResult result = this.completer;
    // Entries are keyed by the pending result, so a repeat call for the same result overwrites its
    // flag.
    equiv.put(result, Boolean.valueOf(isSuccess));
    PendingResultCallback cleanupCallback = new PendingResultCallback(task, result);
    result.o(cleanupCallback);
  }

  @Override
  public final void doExecute(ApiConnection api) throws DeadObjectException {
    try {
      GoogleApiPendingResult pendingResult = this.completer;
      RemoteClient token = api.client;
      try {
        pendingResult.execute(token);
      } catch (DeadObjectException e) {
        // DeadObjectException is a RemoteException, so it must be caught first. It fails the
        // result with status 8 and is rethrown so the caller sees the dead connection. Any other
        // RemoteException fails with status 8 and stops there.
        pendingResult.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
        throw e;
      } catch (RemoteException e) {
        pendingResult.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
      }
    } catch (RuntimeException e) {
      // Runtime failures from execute go to onError, which turns them into a code-10 failure.
      onError(e);
    }
  }
}
