/*
 * DrmSessionManager that handles only clear content. Any format with DRM init data gets an error
 * session and crypto type 1; other formats get no session and type 0. setPlayer does nothing.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

public final class DrmSessionProvider implements DrmSessionManager {
    @Override
    public final ErrorStateDrmSession acquireSession(EventDispatcher eventDispatcher, Format format) {
        if(format.drmInitData != null) {
            return new ErrorStateDrmSession(new DrmSession.DrmSessionException(new UnsupportedDrmException(), 6001));
        }
        // Null means the format needs no DRM session.
        return null;
    }

    @Override
    public final void setPlayer(Looper looper, PlayerId playerId) {
    }

    @Override
    public final int getCryptoType(Format format) {
        return format.drmInitData == null ? 0 : 1;
    }
}
