package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

import com.mapbox.maps.RenderFrameFinished;
import com.mapbox.maps.RenderFrameFinishedCallback;
import com.mapbox.maps.renderer.MapboxRenderer;

/**
 * Forwards several callback types to one target object; each callback casts the target to the
 * type it expects.
 */
public final class MultiCallbackAdapter implements
    ResultTransformer,
    TaskListeners.SuccessListener,
    RenderFrameFinishedCallback {

    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    /* Target is the String cache key. */
    @Override
    public void persistOnSuccess(boolean success) {
        // Only a true result triggers a save, and any exception from saving is swallowed so the
        // callback never throws.
        String cacheKey = (String) target;
        if (success) {
            try {
                CacheKeyStore.save(cacheKey);
            } catch (Exception ignored) {
                // Save failures are ignored.
            }
        }
    }

    @Override
    public void onSuccess(Object res) {
        // The target must be a DigitalCredentialCallback when this listener is used.
        CredentialProviderGetDigitalCredentialController.g((DigitalCredentialCallback) target, res);
    }

    /* Target is the MapboxRenderer. */
    @Override
    public void run(RenderFrameFinished frame) {
        // The target must be a MapboxRenderer when used as a frame callback; the frame is passed
        // through unchanged.
        MapboxRenderer.c((MapboxRenderer) target, frame);
    }
}
