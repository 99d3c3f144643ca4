/*
 * API client whose requestToken wraps the given string in a RequestCallAction, builds the call and
 * submits it through executeCall, returning the resulting task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

public final class IntegrityTokenManager extends ApiClientBase {
    public static final int DEFAULT_VALUE;

    /**
     * All constructor arguments go to ApiClientBase unchanged.
     */
    public IntegrityTokenManager(Context context, Activity activity, StringAndValue stringAndValue, ApiOptions options, MainThreadScheduler mainThreadScheduler) {
        super(context, activity, stringAndValue, options, mainThreadScheduler);
    }

    static {
        DEFAULT_VALUE = 0;
        // The created pair is not kept
        Pair.create(new FeatureDescriptor(13), KeyBase.create(null));
    }

    /**
     * A new builder is created per request, so calls share no builder state.
     */
    public final TaskSource requestToken(String str) {
        ApiCallBuilder b = ApiCallBuilder.builder();
        b.execution = new RequestCallAction(str, 5);
        return executeCall(0, b.build());
    }
}
