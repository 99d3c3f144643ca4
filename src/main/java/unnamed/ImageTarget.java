/*
 * Callback contract for the target of an image load. The target holds its current ImageRequest,
 * reports its size through SizeCallback, receives a Drawable when a load starts, fails or is
 * cleared, and receives the resource with a Transition when the load is ready.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends TargetBase {
    ImageRequest getRequest();

    void getSize(SizeCallback sizeCallback);

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object resource, Transition transition);

    void removeCallback(SizeCallback sizeCallback);

    void setRequest(ImageRequest request);
}
