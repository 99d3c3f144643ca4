package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

// Runs doInvoke and reports failures to the completer; a DeadObjectException is reported and rethrown.
public abstract class ApiCallTask extends PackedFieldInfo {

    public final TaskSource2 completer;

    public ApiCallTask(int type, TaskSource2 completer) {
        super(type);
        this.completer = completer;
    }

    @Override
    public final void fail(Status status) {
        // The status is wrapped in an ApiException; trySetException has no effect once the task is
        // already completed.
        ApiException exception = new ApiException(status);
        this.completer.trySetException(exception);
    }

    @Override
    public final void failWithException(Exception exception) {
        this.completer.trySetException(exception);
    }

    @Override
    public final void execute(AccountClient api) throws DeadObjectException {
        try {
            // This branch never runs.
            if (false) {
                // Lets the checked remote exceptions below be caught; doInvoke may throw them undeclared
                throw (DeadObjectException) null;
            }
            this.doInvoke(api);
        } catch (DeadObjectException e) {
            Status status = ApiErrors.toStatus(e);
            this.fail(status);
            throw e;
        } catch (RemoteException remoteException) {
            Status status = ApiErrors.toStatus(remoteException);
            this.fail(status);
        } catch (RuntimeException runtimeException) {
            // Runtime errors complete the task with the original exception. Errors that are not
            // exceptions are not caught here.
            this.completer.trySetException(runtimeException);
        }
    }

    public abstract void doInvoke(AccountClient api);
}
