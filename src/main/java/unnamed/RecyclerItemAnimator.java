/*
 * Records item change and move animations and forces queued or running ones to their end state.
 * animateChange and animateMove preset each view's translation and alpha and queue a ChangeInfo or
 * ViewportBounds entry. endAnimation handles a single holder and endAnimations handles every
 * holder: both snap views to final values, report each through dispatchAnimationFinished and drop
 * entries from the pending lists, the grouped lists and the running-animation lists. isRunning is
 * true while any of the eleven lists is non-empty. clearAnimation, which runs before any values
 * are preset, resets the view's interpolator and ends whatever was tracked for that holder.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.e;
import androidx.recyclerview.widget.i;

import java.util.ArrayList;

public final class RecyclerItemAnimator extends e {
    /**
     * Created once, lazily, by clearAnimation and then shared by every instance.
     */
    public static TimeInterpolator defaultInterpolator;
    public boolean running;
    /**
     * The pending lists hold entries that have been recorded but not started; the *List fields
     * hold groups, each an ArrayList of entries; the *Animations lists hold holders whose view
     * animators cancelAll can stop.
     */
    public ArrayList pendingMoves = new ArrayList();
    public ArrayList pendingChanges = new ArrayList();
    public ArrayList pendingAdditions = new ArrayList();
    public ArrayList pendingRemovals = new ArrayList();
    public ArrayList additionsList = new ArrayList();
    public ArrayList movesList = new ArrayList();
    public ArrayList changesList = new ArrayList();
    public ArrayList addAnimations = new ArrayList();
    public ArrayList moveAnimations = new ArrayList();
    public ArrayList removeAnimations = new ArrayList();
    public ArrayList changeAnimations = new ArrayList();

    /**
     * Walks backwards and only cancels each view's animator; the list itself is left unchanged.
     */
    public static void cancelAll(ArrayList holders) {
        for (int index = holders.size() - 1; index >= 0; index--) {
            ((i) holders.get(index)).itemView.animate().cancel();
        }
    }

    /**
     * If the new holder is ignored, its target is the pre-layout position. When old and new are
     * the same holder the change is handled as a move; otherwise the old view keeps its current
     * look and the new view is placed over it, fully transparent, before the ChangeInfo is queued.
     * Returns true whenever an entry is queued.
     */
    @Override
    public final boolean animateChange(i oldHolder, i newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        int fromX = preInfo.left;
        int fromY = preInfo.top;
        int toY;
        int toX;
        if (newHolder.shouldIgnore()) {
            toX = preInfo.left;
            toY = preInfo.top;
        } else {
            toX = postInfo.left;
            toY = postInfo.top;
        }
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        // Read before clearAnimation, because ending a tracked animation resets translation and
        // alpha; restoring them afterwards lets the old view carry on from where it is drawn now.
        float translationX = oldHolder.itemView.getTranslationX();
        float translationY = oldHolder.itemView.getTranslationY();
        float alpha = oldHolder.itemView.getAlpha();
        clearAnimation(oldHolder);
        oldHolder.itemView.setTranslationX(translationX);
        oldHolder.itemView.setTranslationY(translationY);
        oldHolder.itemView.setAlpha(alpha);
        clearAnimation(newHolder);
        // Places the new view where the old one appears: with fromX 0, toX 100 and an old
        // translationX of 10, the new view gets -(int)(100 - 10) = -90, so it shows at x 10.
        newHolder.itemView.setTranslationX(-((int) ((toX - fromX) - translationX)));
        newHolder.itemView.setTranslationY(-((int) ((toY - fromY) - translationY)));
        newHolder.itemView.setAlpha(0.0f);
        ArrayList changes = this.pendingChanges;
        ChangeInfo changeInfo = new ChangeInfo();
        changeInfo.oldHolder = oldHolder;
        changeInfo.newHolder = newHolder;
        changeInfo.fromX = fromX;
        changeInfo.fromY = fromY;
        changeInfo.toX = toX;
        changeInfo.toY = toY;
        changes.add(changeInfo);
        return true;
    }

    /**
     * Cancels the view's animator, then removes this holder from every list. Move entries reset
     * translation to 0, removals and additions reset alpha to 1, and change entries reset all
     * three through endChangeAnimation. Each removal is reported through
     * dispatchAnimationFinished, and any group left empty is dropped. Finishes with
     * dispatchFinishedWhenDone.
     */
    @Override
    public final void endAnimation(i holder) {
        ArrayList additions = this.additionsList;
        ArrayList moves = this.movesList;
        ArrayList changes = this.changesList;
        View view = holder.itemView;
        view.animate().cancel();
        ArrayList pendingMoveList = this.pendingMoves;
        // Iterates backwards so that removing by index does not skip the entry that follows.
        for (int index = pendingMoveList.size() - 1; index >= 0; index--) {
            if (((ViewportBounds) pendingMoveList.get(index)).helper == holder) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(holder);
                pendingMoveList.remove(index);
            }
        }
        // Clears this holder from either side of each pending change, keeping an entry until both
        // of its sides are gone.
        removeViewHolderFromList(this.pendingChanges, holder);
        // remove(Object) returns true only when the holder was queued, so finishing is reported
        // only for holders that were actually pending.
        if (this.pendingRemovals.remove(holder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
        }
        if (this.pendingAdditions.remove(holder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
        }
        for (int index = changes.size() - 1; index >= 0; index--) {
            ArrayList changeGroup = (ArrayList) changes.get(index);
            removeViewHolderFromList(changeGroup, holder);
            if (changeGroup.isEmpty()) {
                changes.remove(index);
            }
        }
        for (int index = moves.size() - 1; index >= 0; index--) {
            ArrayList moveGroup = (ArrayList) moves.get(index);
            int moveIndex = moveGroup.size() - 1;
            // At most one entry per move group is removed for this holder, because the loop breaks
            // after the first match.
            while (moveIndex >= 0) {
                if (((ViewportBounds) moveGroup.get(moveIndex)).helper != holder) {
                    moveIndex--;
                    continue;
                }
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(holder);
                moveGroup.remove(moveIndex);
                if (moveGroup.isEmpty()) {
                    moves.remove(index);
                }
                break;
            }
        }
        for (int index = additions.size() - 1; index >= 0; index--) {
            ArrayList additionGroup = (ArrayList) additions.get(index);
            if (additionGroup.remove(holder)) {
                view.setAlpha(1.0f);
                dispatchAnimationFinished(holder);
                if (additionGroup.isEmpty()) {
                    additions.remove(index);
                }
            }
        }
        // The holder is dropped from the running-animation lists without any reset of its view
        // values.
        this.removeAnimations.remove(holder);
        this.addAnimations.remove(holder);
        this.changeAnimations.remove(holder);
        this.moveAnimations.remove(holder);
        dispatchFinishedWhenDone();
    }

    /**
     * Finishes pending moves, removals, additions and changes, in that order, then clears
     * pendingChanges. If anything is still tracked, it also finishes the grouped moves, additions
     * and changes and cancels the animators of the running-animation lists.
     */
    @Override
    public final void endAnimations() {
        ArrayList changes = this.changesList;
        ArrayList additions = this.additionsList;
        ArrayList moves = this.movesList;
        ArrayList pendingChangeList = this.pendingChanges;
        ArrayList pendingAdditionList = this.pendingAdditions;
        ArrayList pendingRemovalList = this.pendingRemovals;
        ArrayList pendingMoveList = this.pendingMoves;
        for (int index = pendingMoveList.size() - 1; index >= 0; index--) {
            ViewportBounds viewportBounds = (ViewportBounds) pendingMoveList.get(index);
            View view = viewportBounds.helper.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            dispatchAnimationFinished(viewportBounds.helper);
            pendingMoveList.remove(index);
        }
        // Removals are reported finished without any alpha reset, unlike additions below, which
        // are set back to 1.
        for (int index = pendingRemovalList.size() - 1; index >= 0; index--) {
            dispatchAnimationFinished((i) pendingRemovalList.get(index));
            pendingRemovalList.remove(index);
        }
        for (int index = pendingAdditionList.size() - 1; index >= 0; index--) {
            i added = (i) pendingAdditionList.get(index);
            added.itemView.setAlpha(1.0f);
            dispatchAnimationFinished(added);
            pendingAdditionList.remove(index);
        }
        // Each entry finishes its old and new sides separately; a side that is already null is
        // skipped.
        for (int index = pendingChangeList.size() - 1; index >= 0; index--) {
            ChangeInfo info = (ChangeInfo) pendingChangeList.get(index);
            i oldHolder = info.oldHolder;
            if (oldHolder != null) {
                endChangeAnimation(info, oldHolder);
            }
            i newHolder = info.newHolder;
            if (newHolder != null) {
                endChangeAnimation(info, newHolder);
            }
        }
        // endChangeAnimation only nulls the holder fields of an entry, so the entries are dropped
        // here in one step.
        pendingChangeList.clear();
        // Once the pending lists are empty and nothing else is tracked, the method returns before
        // the grouped lists and the listener handling.
        if (!isRunning()) {
            return;
        }
        // Entries are removed by index, and a group is removed by identity once it becomes empty.
        for (int index = moves.size() - 1; index >= 0; index--) {
            ArrayList moveGroup = (ArrayList) moves.get(index);
            for (int moveIndex = moveGroup.size() - 1; moveIndex >= 0; moveIndex--) {
                ViewportBounds viewportBounds = (ViewportBounds) moveGroup.get(moveIndex);
                View view = viewportBounds.helper.itemView;
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(viewportBounds.helper);
                moveGroup.remove(moveIndex);
                if (moveGroup.isEmpty()) {
                    moves.remove(moveGroup);
                }
            }
        }
        for (int index = additions.size() - 1; index >= 0; index--) {
            ArrayList additionGroup = (ArrayList) additions.get(index);
            for (int additionIndex = additionGroup.size() - 1; additionIndex >= 0; additionIndex--) {
                i added = (i) additionGroup.get(additionIndex);
                added.itemView.setAlpha(1.0f);
                dispatchAnimationFinished(added);
                additionGroup.remove(additionIndex);
                if (additionGroup.isEmpty()) {
                    additions.remove(additionGroup);
                }
            }
        }
        // The remaining holders of each change entry are finished through endChangeAnimation.
        for (int index = changes.size() - 1; index >= 0; index--) {
            ArrayList changeGroup = (ArrayList) changes.get(index);
            for (int changeIndex = changeGroup.size() - 1; changeIndex >= 0; changeIndex--) {
                ChangeInfo info = (ChangeInfo) changeGroup.get(changeIndex);
                i oldHolder = info.oldHolder;
                if (oldHolder != null) {
                    endChangeAnimation(info, oldHolder);
                }
                i newHolder = info.newHolder;
                if (newHolder != null) {
                    endChangeAnimation(info, newHolder);
                }
                if (changeGroup.isEmpty()) {
                    changes.remove(changeGroup);
                }
            }
        }
        // These calls only stop the views' animators; the four lists keep their holders.
        cancelAll(this.removeAnimations);
        cancelAll(this.moveAnimations);
        cancelAll(this.addAnimations);
        cancelAll(this.changeAnimations);
        ArrayList listeners = this.mFinishedListeners;
        // any registered finish listener leads to a ClassCastException
        if (listeners.size() > 0) {
            listeners.get(0).getClass();
            throw new ClassCastException();
        }
        listeners.clear();
    }

    /**
     * True while any one of the eleven lists holds an entry.
     */
    @Override
    public final boolean isRunning() {
        return (this.pendingAdditions.isEmpty() && this.pendingChanges.isEmpty() && this.pendingMoves.isEmpty() && this.pendingRemovals.isEmpty() && this.moveAnimations.isEmpty() && this.removeAnimations.isEmpty() && this.addAnimations.isEmpty() && this.changeAnimations.isEmpty() && this.movesList.isEmpty() && this.additionsList.isEmpty() && this.changesList.isEmpty()) ? false : true;
    }

    /**
     * Starts from the view's current visual position, fromX plus its translation, which is read
     * before clearAnimation resets it. With fromX 0, translationX 20 and toX 100, startX is 20 and
     * deltaX is 80, so the view is shifted to -80 and records start and target in offset, top,
     * bottom and count, in that order. A zero delta on both axes reports the holder finished at
     * once, queues nothing and returns false.
     */
    public final boolean animateMove(i holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        int startX = fromX + (int) view.getTranslationX();
        int startY = fromY + (int) holder.itemView.getTranslationY();
        clearAnimation(holder);
        int deltaX = toX - startX;
        int deltaY = toY - startY;
        if (deltaX == 0 && deltaY == 0) {
            dispatchAnimationFinished(holder);
            return false;
        }
        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        ArrayList moves = this.pendingMoves;
        ViewportBounds viewportBounds = new ViewportBounds();
        viewportBounds.helper = holder;
        viewportBounds.offset = startX;
        viewportBounds.top = startY;
        viewportBounds.bottom = toX;
        viewportBounds.count = toY;
        moves.add(viewportBounds);
        return true;
    }

    /**
     * Does nothing while isRunning is true, so the listener step runs only after the last tracked
     * entry is gone.
     */
    public final void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            ArrayList listeners = this.mFinishedListeners;
            // any registered finish listener leads to a ClassCastException
            if (listeners.size() > 0) {
                listeners.get(0).getClass();
                throw new ClassCastException();
            }
            listeners.clear();
        }
    }

    /**
     * Iterates backwards and removes an entry only once both of its sides are null; for an entry
     * with old A and new B, ending A keeps the entry for B.
     */
    public final void removeViewHolderFromList(ArrayList changes, i holder) {
        for (int index = changes.size() - 1; index >= 0; index--) {
            ChangeInfo info = (ChangeInfo) changes.get(index);
            if (endChangeAnimation(info, holder) && info.oldHolder == null && info.newHolder == null) {
                changes.remove(info);
            }
        }
    }

    /**
     * newHolder is checked first. A holder that matches neither side returns false and leaves the
     * entry as it was; on a match that side is nulled, the view is reset to alpha 1 with zero
     * translation, and the holder is reported finished.
     */
    public final boolean endChangeAnimation(ChangeInfo changeInfo, i viewHolder) {
        if (changeInfo.newHolder == viewHolder) {
            changeInfo.newHolder = null;
        } else {
            if (changeInfo.oldHolder != viewHolder) {
                return false;
            }
            changeInfo.oldHolder = null;
        }
        viewHolder.itemView.setAlpha(1.0f);
        viewHolder.itemView.setTranslationX(0.0f);
        viewHolder.itemView.setTranslationY(0.0f);
        dispatchAnimationFinished(viewHolder);
        return true;
    }

    /**
     * view.animate() returns the view's own reusable animator, so the interpolator is set back to
     * the platform default before endAnimation clears any queued or running work for this holder.
     */
    public final void clearAnimation(i holder) {
        if (defaultInterpolator == null) {
            defaultInterpolator = new ValueAnimator().getInterpolator();
        }
        holder.itemView.animate().setInterpolator(defaultInterpolator);
        endAnimation(holder);
    }
}
