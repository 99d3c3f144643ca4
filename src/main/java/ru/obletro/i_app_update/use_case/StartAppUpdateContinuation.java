/*
 * Callback that takes update availability info and resumes a waiting continuation, either with a
 * success carrying that info or with an AppUpdateNotAvailableError failure. Success needs
 * availability code 2 and a non-null pending intent; any other combination fails.
 */
package ru.obletro.i_app_update.use_case;

import android.app.PendingIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.FailureResult;
import unnamed.ResumableContinuation;
import unnamed.SuccessResult;
import unnamed.UpdateAvailabilityInfo;
import unnamed.UpdateOptionsDefaults;

public final class StartAppUpdateContinuation implements Function1 {
    public final ResumableContinuation continuation;

    public StartAppUpdateContinuation(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PendingIntent pendingIntent;
        UpdateAvailabilityInfo updateInfo = (UpdateAvailabilityInfo) obj;
        int i = updateInfo.availability;
        ResumableContinuation resumableContinuation = this.continuation;
        // Only code 2 can reach the success path; every other code falls through to the failure
        // below.
        if (i == 2) {
            UpdateOptionsDefaults.create();
            pendingIntent = updateInfo.pendingIntent;
            // The ternary reduces to a plain null check on the pending intent.
            if ((pendingIntent != null ? pendingIntent : null) != null) {
                resumableContinuation.resumeWith(new SuccessResult(updateInfo));
                // Returning here keeps the continuation from also being resumed with the failure
                // below.
                return Unit.INSTANCE;
            }
        }
        resumableContinuation.resumeWith(new FailureResult(new StartAppUpdateUseCase$Error.AppUpdateNotAvailableError()));
        return Unit.INSTANCE;
    }
}
