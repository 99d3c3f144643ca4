/*
 * Focus-change listener whose kind picks the delegate's type. Kind 0 passes the result of ga3's
 * t() into its s(), and any other kind updates a PopupHolder2.
 */
package unnamed;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final AnimatedView delegate;

    public FocusListener(AnimatedView animatedView, int kind) {
        this.kind = kind;
        this.delegate = animatedView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                ga3 endIconDelegate = (ga3) this.delegate;
                endIconDelegate.s(endIconDelegate.t());
                break;
            default:
                PopupHolder2 popupHolder = (PopupHolder2) this.delegate;
                popupHolder.focused = hasFocus;
                popupHolder.refresh();
                // After refresh, losing focus also unchecks the popup and clears its dirty flag;
                // gaining focus leaves both unchanged.
                if (!hasFocus) {
                    popupHolder.setChecked(false);
                    popupHolder.dirty = false;
                    break;
                }
                break;
        }
    }
}
