/*
 * Routes TextView editor actions to the static J method of one of two fragment classes, picked by
 * type: 0 selects the first class, and any other value selects the second.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int type;
    public final Fragment fragment;

    public EditorActionHandler(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The fragment is cast to the class that the type selects, so pairing a type with the
        // other class throws ClassCastException when an action arrives.
        switch (this.type) {
            case 0:
                return im.crisp.client.internal.v.j.J((im.crisp.client.internal.v.j) this.fragment, textView, i, keyEvent);
            default:
                return im.crisp.client.internal.v.n.J((im.crisp.client.internal.v.n) this.fragment, textView, i, keyEvent);
        }
    }
}
