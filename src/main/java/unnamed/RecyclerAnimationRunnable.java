/*
 * Starts one batch of pending item animations for a RecyclerView item animator. When kind is 0,
 * the list holds move records and each item's translation is animated back to zero. Any other kind
 * treats the list as view holders and fades each item to full opacity. Each holder is added to the
 * animator's running list before its animation starts, and once the whole batch has started, the
 * list is cleared and removed from the animator's pending batches.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecyclerAnimationRunnable implements Runnable {

    public final int kind;
    public final RecyclerItemAnimator adapter;
    public final ArrayList pending;

    public RecyclerAnimationRunnable(RecyclerItemAnimator adapter, ArrayList pending, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.pending = pending;
    }

    @Override
    public final void run() {
        ArrayList pendingList;
        Iterator iterator;
        RecyclerItemAnimator adapter;
        switch(this.kind) {
            case 0:
                pendingList = this.pending;
                iterator = pendingList.iterator();

                while(iterator.hasNext()) {
                    ViewportBounds move = (ViewportBounds)iterator.next();
                    RecyclerView.ViewHolder helper = move.helper;
                    int offset = move.offset;
                    int top = move.top;
                    int bottom = move.bottom;
                    int count = move.count;
                    adapter = this.adapter;
                    View itemView = helper.itemView;
                    // deltaX and deltaY are the distances still to travel. For bottom = 120 and
                    // offset = 100, deltaX = 20, so translationX is animated to 0; an axis with a
                    // zero delta is left untouched.
                    int deltaX = bottom - offset;
                    int deltaY = count - top;
                    if(deltaX != 0) {
                        itemView.animate().translationX(0.0F);
                    }

                    if(deltaY != 0) {
                        itemView.animate().translationY(0.0F);
                    }

                    // View.animate() returns the view's single animator, so the translations
                    // queued above start together with this duration and listener.
                    ViewPropertyAnimator animator = itemView.animate();
                    adapter.moveAnimations.add(helper);
                    ViewAnimatorListener listener = new ViewAnimatorListener(adapter, helper, deltaX, itemView, deltaY, animator);
                    animator.setDuration(adapter.moveDuration).setListener(listener).start();
                }

                pendingList.clear();
                this.adapter.movesList.remove(pendingList);
                return;
            default:
                pendingList = this.pending;
                iterator = pendingList.iterator();

                while(iterator.hasNext()) {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)iterator.next();
                    adapter = this.adapter;
                    View itemView = holder.itemView;
                    ViewPropertyAnimator animate = itemView.animate();
                    adapter.addAnimations.add(holder);
                    // Only alpha is animated, toward 1, starting from whatever alpha the view
                    // already has.
                    animate.alpha(1.0F)
                            .setDuration(adapter.addDuration)
                            .setListener(new ItemAnimatorListener(adapter, holder, itemView, animate))
                            .start();
                }

                pendingList.clear();
                this.adapter.additionsList.remove(pendingList);
                return;
        }

    }
}
