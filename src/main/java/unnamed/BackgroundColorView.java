/*
 * On each configuration change, reads the parent's background color and pushes any change to the
 * color listeners held in a shared OverlayContainer. The container stores the last color sent, so
 * listeners hear only real changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {
    public final OverlayContainer backgroundState;
    public final ViewGroup parentView;

    public BackgroundColorView(OverlayContainer backgroundState, Context context, ViewGroup parentView) {
        super(context);
        this.backgroundState = backgroundState;
        this.parentView = parentView;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        ArrayList children = this.backgroundState.children;
        Drawable background = this.parentView.getBackground();
        // A parent background that is not a ColorDrawable, or no background at all, counts as
        // color 0.
        int color = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        // The stored color is updated before any listener is called.
        if (this.backgroundState.backgroundColor != color) {
            this.backgroundState.backgroundColor = color;
            // Notify every listener of every group, last first, of the new background color.
            int size = children.size() - 1;
            // With no groups the method returns at once, and an empty group is skipped by the
            // size2 check.
            if (size < 0) {
                return;
            }
            while (true) {
                ArrayList listeners = ((ColorListenerGroup) children.get(size)).listeners;
                int size2 = listeners.size() - 1;
                if (size2 >= 0) {
                    do {
                        ((ColorListener) listeners.get(size2)).onColorChanged(color);
                        size2--;
                    } while (size2 >= 0);
                }
                if (size == 0) {
                    return;
                } else {
                    size--;
                }
            }
        }
    }
}
