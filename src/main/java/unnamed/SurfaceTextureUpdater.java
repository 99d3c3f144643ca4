/*
 * Refreshes a SurfaceTexture's image on a handler's thread whenever the texture reports a new
 * frame. The same object is both the frame listener and the Runnable it posts. EGL display,
 * context, surface and texture id fields are held for the GL setup that owns the texture.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class SurfaceTextureUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {

    public static final int[] eglConfigAttribs = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};
    public EGLSurface eglSurface;
    public EGLContext eglContext;
    public EGLDisplay eglDisplay;
    public SurfaceTexture surfaceTexture;
    public final Handler handler;
    public final int[] textureId;

    public SurfaceTextureUpdater(Handler handler) {
        this.handler = handler;
        this.textureId = new int[1];
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Posting moves updateTexImage onto the handler's thread instead of the thread that
        // delivered the callback.
        this.handler.post(this);
    }

    @Override
    public final void run() {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // Nothing happens until surfaceTexture is assigned, so frames posted before then are
        // ignored.
        if (surfaceTexture != null) {
            try {
                // A RuntimeException from updateTexImage is swallowed so a failed update does not
                // break the handler thread.
                surfaceTexture.updateTexImage();
            } catch (RuntimeException ignored) {
            }
        }
    }
}
