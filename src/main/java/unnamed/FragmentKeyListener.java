/*
 * Routes key events to one of three fragment classes' static key handlers, chosen by a kind fixed
 * at construction.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentKeyListener implements View.OnKeyListener {
    /**
     * 0 and 1 pick the first two handlers; any other value picks the third.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentKeyListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int code, KeyEvent event) {
        // The fragment is cast to the class matching kind, so a mismatched pair throws
        // ClassCastException on the first key event.
        switch (this.kind) {
            case 0:
                return im.crisp.client.internal.v.f.K((im.crisp.client.internal.v.f) this.fragment, view, code, event);
            case 1:
                return im.crisp.client.internal.v.j.I((im.crisp.client.internal.v.j) this.fragment, view, code, event);
            default:
                return im.crisp.client.internal.v.n.I((im.crisp.client.internal.v.n) this.fragment, view, code, event);
        }
    }
}
