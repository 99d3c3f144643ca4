/*
 * Guards Android calls that only newer platform levels provide: the scroll velocity setter
 * swallows a LinkageError, and the picture-in-picture state reads are chosen by SDK level.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.os.Build;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ApiCompat 
{
	/**
	 * On platforms without setFrameContentVelocity, the LinkageError is caught and the call
	 * becomes a no-op.
	 */
	public static void setFrameVelocity(final NestedScrollView nestedScrollView, final float frameContentVelocity) {
        try {
            nestedScrollView.setFrameContentVelocity(frameContentVelocity);
        }
        catch (LinkageError linkageError) {}
    }

    public static PipParams createPipParams(final PictureInPictureUiState pictureInPictureUiState) {
        final int sdk_INT = Build.VERSION.SDK_INT;
        if (sdk_INT >= 35) {
            pictureInPictureUiState.isStashed();
            pictureInPictureUiState.isTransitioningToPip();
            return new PipParams(10);
        }
        if (sdk_INT >= 31) {
            pictureInPictureUiState.isStashed();
            return new PipParams(10);
        }
        return new PipParams(10);
    }

    public static void setStylusHandwriting(final EditorInfo editorInfo, final boolean b) {
        // There is no SDK check here, so callers must only reach this where EditorInfo has the
        // method.
        editorInfo.setStylusHandwritingEnabled(b);
    }
}
