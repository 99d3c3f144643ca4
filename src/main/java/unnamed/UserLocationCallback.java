/*
 * One-shot location callback that completes a suspended coroutine. On a result it unregisters the
 * stored callback from locationSource's update client. It then resumes the continuation with the
 * newest location wrapped in AttachSuccess. When no location is found, it resumes with a
 * NoLocationAvailableError wrapped in AttachFailure.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.obletro.i_location.GetUserLocationUseCase$NoLocationAvailableError;

public final class UserLocationCallback extends LocationCallbackBase {
    public final CallbackHolder pendingCallback;
    public final FusedLocationFetcher locationSource;
    public final CancellableContinuation continuation;

    public UserLocationCallback(CallbackHolder callbackHolder, FusedLocationFetcher source, CancellableContinuation continuation) {
        this.pendingCallback = callbackHolder;
        this.locationSource = source;
        this.continuation = continuation;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        LocationCallbackBase stored = (LocationCallbackBase) this.pendingCallback.a;
        // When pendingCallback.a is null, removal is skipped but the continuation is still
        // resumed.
        if (stored != null) {
            this.locationSource.i.removeLocationUpdates(stored);
        }

        List locations = result.a;
        // The last list entry is taken as the newest. A null last element falls back to the first
        // element, and an empty list gives null both ways and ends in failure.
        Location lastLocation = locations.isEmpty()
              ? null
              : (Location) locations.get(locations.size() - 1);

        if (lastLocation == null) {
            lastLocation = (Location) CollectionsKt.firstOrNull(result.a);
        }

        CancellableContinuation continuation = this.continuation;
        if (lastLocation != null) {
            ResultFactory resultFactory = ResultCompanion.b;
            continuation.resumeWith(new AttachSuccess(lastLocation));
            return;
        }

        ResultFactory resultFactory = ResultCompanion.b;
        GetUserLocationUseCase$NoLocationAvailableError error = new GetUserLocationUseCase$NoLocationAvailableError();
        continuation.resumeWith(new AttachFailure(error));
    }
}
