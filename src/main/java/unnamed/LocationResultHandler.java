/*
 * A single callback class whose behaviour is chosen by kind, with its three Object fields holding
 * different types depending on kind. Kind 0 handles a last-known location: it resumes the waiting
 * continuation with the location, fails it with NoLocationAvailableError, or starts a fresh
 * location request whose listeners take over the continuation. Any other kind cancels a pending
 * handler held in one state holder, then passes a source wrapping the stored continuation to a
 * callback held in another.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.obletro.i_location.GetUserLocationUseCase$NoLocationAvailableError;

public final class LocationResultHandler implements Function1 {
    public final int kind;
    public final Object continuation;
    public final Object settings;
    public final Object context;

    public LocationResultHandler(Object continuation, Object settings, Object context, int kind) {
        this.kind = kind;
        this.continuation = continuation;
        this.settings = settings;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object continuation = this.continuation;
        Object context = this.context;
        Object settings = this.settings;
        switch (kind) {
            case 0: {
                Location result = (Location) obj;
                Continuation2 continuation2 = (Continuation2) continuation;
                // A non-null location resumes the continuation at once with success.
                if (result != null) {
                    Result2 companion = Results.INSTANCE;
                    continuation2.resumeWith(new SuccessResult(result));
                } else if (((ChangeTracker) settings).mainMemory) {
                    Result2 companion = Results.INSTANCE;
                    GetUserLocationUseCase$NoLocationAvailableError error = new GetUserLocationUseCase$NoLocationAvailableError();
                    continuation2.resumeWith(new CallFailure(error));
                } else {
                    FusedLocationFetcher fusedLocationFetcher = (FusedLocationFetcher) context;
                    LocationPriorities.validate(102);
                    // min(-1, 100) gives -1 and max(0, 100) gives 100; both go into the request
                    // along with the 100 ms interval and priority 102.
                    long minInterval = Math.min(-1L, 100L);
                    long maxDelay = Math.max(0L, 100L);
                    WorkSource workSource = new WorkSource(null);
                    LocationRequest locationRequest = new LocationRequest(102, 100L, minInterval, maxDelay, Long.MAX_VALUE,
                            Long.MAX_VALUE, Integer.MAX_VALUE, 0.0F, true, -1L, 0, 0, false, workSource, null);
                    ArrayList arrayList = new ArrayList<>();
                    arrayList.add(locationRequest);
                    // The single request is wrapped in a list, with both query flags set to false.
                    LocationQuery locationQuery = new LocationQuery(arrayList, false, false);
                    Context appContext = fusedLocationFetcher.context;
                    int apiCode = LocationApiInfo.CODE;
                    ClientSettings clientSettings = ClientSettings.DEFAULT;
                    ClientApi api = ClientApis.LOCATION;
                    ClientOption options = ClientOptions.NONE;
                    LocationClientBase client = new SmartLocationHelper(appContext, null, api, options, clientSettings);
                    CallBuilder builder = CallBuilder.create();
                    // The remote call carries the location query, and the builder tags it with
                    // method key 2426.
                    builder.remoteCall = new RemoteCallLambda(locationQuery, 25);
                    builder.methodKey = 2426;
                    TaskSource task = client.requestLocation(0, builder.build());
                    DispatchLambda3 dispatchLambda3 = new DispatchLambda3(fusedLocationFetcher, locationRequest, continuation2, 17);
                    DispatchingCallback callback = new DispatchingCallback(dispatchLambda3, 22);
                    // getClass throws NullPointerException if task is null, before any listener is
                    // attached.
                    task.getClass();
                    // Success is handled on SharedPools.primaryPool by DispatchLambda3, which
                    // receives the fetcher, the request and the continuation to act on.
                    task.addOnSuccessListener(SharedPools.primaryPool, callback);
                    // On failure, the listener built on continuation2 is invoked.
                    task.addOnFailureListener(new ContinuationFailureListener(continuation2));
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                CancelHandler cancelHandler = (CancelHandler) ((StateHolder) settings).getValue();
                // A handler found in the settings holder is cancelled before the new source is
                // delivered; a null one is skipped.
                if (cancelHandler != null) {
                    ((DefaultCancelHandler) cancelHandler).cancel();
                }
                Function1 callback = (Function1) ((StateHolder) context).getValue();
                ResultSource source = (ResultSource) continuation;
                // The callback, read from the context holder, receives the stored continuation
                // wrapped as a DelegatingSource.
                callback.invoke(new DelegatingSource(source));
                return Unit.INSTANCE;
            }
        }
    }
}
