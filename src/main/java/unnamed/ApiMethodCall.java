/*
 * Runs one remote call and routes its outcome into a task completion source. doExecute passes the
 * client and the source to the call stored inside registrationMethod. Remote failures fail the
 * task through a status, while failWithStatus and failWithException fail it directly.
 * registerListener records the source in the holder's map together with a flag, then attaches a
 * completion listener built from both. The child array, required flag and field count are read
 * straight from registrationMethod.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class ApiMethodCall extends PackedFieldInfo {

    public final MethodSpec registrationMethod;

    public final CoroutineKeys holder;
    public final TaskSource2 taskCompletionSource;

    public ApiMethodCall(int operation, MethodSpec registrationMethod, TaskSource2 taskCompletionSource, CoroutineKeys holder) {
        super(operation);
        this.taskCompletionSource = taskCompletionSource;
        this.registrationMethod = registrationMethod;
        this.holder = holder;
        // The fields are assigned first, then operation 2 combined with autoResolve is rejected
        // before the object can be used.
        if (operation == 2 && registrationMethod.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void failWithStatus(Status status) {
        // Dereferences holder, so a null holder fails here with NullPointerException before the
        // status is converted.
        this.holder.getClass();
        ApiException apiException = CoroutineLauncher.toApiException(status);
        this.taskCompletionSource.trySetException(apiException);
    }

    @Override
    public final void failWithException(Exception exception) {
        this.taskCompletionSource.trySetException(exception);
    }

    @Override
    public final void registerListener(TaggedHolder taggedHolder, boolean z) {
        ((Map) taggedHolder.container).put(this.taskCompletionSource, Boolean.valueOf(z));
        this.taskCompletionSource.source.addOnCompleteListener(new BillingLogger2(taggedHolder, this.taskCompletionSource));
    }

    @Override
    public final void doExecute(AccountClient accountClient) {
        TaskSource2 taskCompletionSource = this.taskCompletionSource;
        try {
            ((RemoteCall) ((MethodSpec) this.registrationMethod.inner).payload).accept(accountClient.client, taskCompletionSource);
        } catch (DeadObjectException e) {
            // A dead remote object is rethrown unchanged. Other RemoteExceptions only fail this
            // task through a converted status.
            throw sneakyThrow(e);
        } catch (RemoteException e) {
            failWithStatus(ApiErrors.toStatus(e));
        } catch (RuntimeException e) {
            // Runtime errors from the call fail the task instead of propagating to the caller.
            taskCompletionSource.trySetException(e);
        }
    }

    @Override
    public final RolloutStatus[] getChildren(AccountClient accountClient) {
        // The registration payload is cast to the array type, so any other payload type fails with
        // ClassCastException.
        return (RolloutStatus[]) this.registrationMethod.payload;
    }

    @Override
    public final boolean isRequired(AccountClient accountClient) {
        return this.registrationMethod.autoResolve;
    }

    @Override
    public final int getFieldCount(AccountClient accountClient) {
        return this.registrationMethod.fieldCount;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
