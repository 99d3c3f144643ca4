/*
 * End-icon delegate whose teardown works only in mode 0, where it removes the long-click listener
 * from the host and from its end icon button. Other modes do nothing on teardown.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconDelegate extends AnimatedView {
    public final int mode;

    public EndIconDelegate(EndIconHost textInputLayout, int mode) {
        super(textInputLayout);
        this.mode = mode;
    }

    @Override
    public void tearDown() {
        switch (mode) {
            case 0:
                EndIconHost textInputLayout = this.host;
                textInputLayout.longClickListener = null;
                CheckableImageButton endIconView = textInputLayout.endIconView;
                endIconView.setOnLongClickListener(null);
                IconListeners.applyLongClickListener(endIconView, null);
            // After clearing the listener, mode 0 falls through to this return. No other mode has
            // any teardown work.
            default:
                return;
        }
    }
}
