/*
 * Reacts to global layout passes on behalf of a popup owner, with switchId choosing the owner
 * type: a spinner, an anchored popup, a cascading popup or a single popup. Each branch checks
 * whether the popup's anchor is still usable and either reshows and repositions the popup or
 * dismisses it.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.Iterator;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int switchId;
    public final Object owner;

    public PopupLayoutListener(Object obj, int i) {
        this.switchId = i;
        this.owner = obj;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.switchId;
        Object obj = this.owner;
        switch (i) {
            case 0:
                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) obj;
                // f.n receives text direction and alignment only when a() on the internal popup is
                // false; the listener then removes itself, so this branch runs at most once per
                // registration.
                if (!appCompatSpinner.getInternalPopup().a()) {
                    appCompatSpinner.f.n(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = appCompatSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 1:
                AnchoredPopup anchoredPopup = (AnchoredPopup) obj;
                View view = anchoredPopup.anchorView;
                anchoredPopup.getClass();
                // getGlobalVisibleRect fills visibleRect; a detached anchor or one with no visible
                // area dismisses the popup, otherwise it is repositioned and shown again.
                if (!view.isAttachedToWindow() || !view.getGlobalVisibleRect(anchoredPopup.visibleRect)) {
                    anchoredPopup.dismiss();
                    return;
                } else {
                    anchoredPopup.updatePosition();
                    anchoredPopup.show();
                    return;
                }
            case 2:
                CascadingPopup cascadingPopup = (CascadingPopup) obj;
                ArrayList arrayList = cascadingPopup.openMenus;
                // Acts only while showing, with at least one open menu whose first entry is not
                // modal; a still-shown anchor reshows every menu, a hidden or null anchor
                // dismisses the cascade.
                if (cascadingPopup.isShowing() && arrayList.size() > 0 && !((ResourcePair2) arrayList.get(0)).source.modal) {
                    View view2 = cascadingPopup.shownAnchorView;
                    if (view2 != null && view2.isShown()) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((ResourcePair2) it.next()).source.show();
                        }
                        return;
                    }
                    cascadingPopup.dismiss();
                    return;
                }
                return;
            default:
                SinglePopup singlePopup = (SinglePopup) obj;
                PopupWindowWrapper popupWindowWrapper = singlePopup.popup;
                // Same rule for a single popup: a non-modal showing popup is reshown while its
                // anchor is shown and dismissed otherwise.
                if (singlePopup.isShowing() && !popupWindowWrapper.modal) {
                    View view3 = singlePopup.shownAnchorView;
                    if (view3 != null && view3.isShown()) {
                        popupWindowWrapper.show();
                        return;
                    } else {
                        singlePopup.dismiss();
                        return;
                    }
                }
                return;
        }
    }
}
