/*
 * Handler that, on message 1, checks Google Play services availability for the application context
 * and shows the library's error notification when the status is user-resolvable; any other message
 * code is only logged.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesHandler extends LooperHandler {
    public final GoogleApiAvailability api;
    public final Context context;

    public PlayServicesHandler(GoogleApiAvailability googleApiAvailability, Context context) {
        // Uses the current thread's looper, or the main looper on threads without one.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.api = googleApiAvailability;
        // The application context is kept, and it outlives any activity context passed in.
        this.context = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            // The capacity is the digit count of the code plus the 39 characters of the prefix.
            StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 39);
            sb.append("Don't know how to handle this message: ");
            sb.append(i);
            io.sentry.android.core.w0.l("GoogleApiAvailability", sb.toString());
            return;
        }
        GoogleApiAvailability googleApiAvailability = this.api;
        Context context = this.context;
        int status = googleApiAvailability.isGooglePlayServicesAvailable(context);
        if (googleApiAvailability.isUserResolvableError(status)) {
            googleApiAvailability.showErrorNotification(context, status);
        }
    }
}
