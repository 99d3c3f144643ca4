/*
 * Bridges both SurfaceHolder callbacks and TextureView texture callbacks to a PlayerHolder,
 * forwarding every size change through notifySurfaceSize. For a TextureView, a Surface is created
 * here from the texture and handed to the player. Destroy paths report a size of 0 by 0.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class VideoSurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final PlayerHolder target;

    public VideoSurfaceCallbacks(PlayerHolder target) {
        this.target = target;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Surface s = new Surface(surface);
        target.setVideoSurface(s);
        // ownedSurface records the Surface this class created from the texture.
        target.ownedSurface = s;
        PlayerHolder.notifySurfaceSize(this.target, width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The player's surface is detached before the 0 by 0 size is reported.
        target.setVideoSurface(null);
        PlayerHolder.notifySurfaceSize(this.target, 0, 0);
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        PlayerHolder.notifySurfaceSize(this.target, width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        PlayerHolder.notifySurfaceSize(this.target, width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        this.target.getClass();
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // The size is reset to 0 by 0 but no setVideoSurface call is made on this path.
        PlayerHolder.notifySurfaceSize(this.target, 0, 0);
    }
}
