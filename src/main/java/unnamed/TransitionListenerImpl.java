/*
 * Drives overlay animations from inset transitions whose view flags share a bit with 519; other
 * transitions change no state. onStart stores, per transition, a bitmask of the sides that differ
 * between the upper and lower insets. onPrepare raises pendingCount on every AnimationGroup. onEnd
 * drops the transition's entry and lowers each count, running a group when its count reaches zero.
 * onProgress turns the recorded sides into per-side progress and applies scale and progress to the
 * matching AnimationItems. onStart must run before onProgress for a transition to have any effect.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TransitionListenerImpl extends Transition3 {
    /**
     * Maps each started ItemState2 to its side bitmask; onStart adds entries and onEnd removes
     * them.
     */
    public final HashMap changes = new HashMap();
    public final OverlayContainer overlayContainer;

    public TransitionListenerImpl(OverlayContainer overlayContainer) {
        super(0);
        this.overlayContainer = overlayContainer;
    }

    @Override
    public void onEnd(ItemState2 transition) {
        ArrayList items = this.overlayContainer.children;
        // Uses the same filter as onPrepare and onStart, so counts stay balanced for the
        // transitions that pass it.
        if ((transition.view.getFlags() & 519) == 0) {
            return;
        }
        this.changes.remove(transition);
        int i = items.size() - 1;
        while (i >= 0) {
            AnimationGroup group = (AnimationGroup) items.get(i);
            i += -1;
            // Read before decrementing, so a group runs only when its count moves from 1 to 0. For
            // example, 2 becomes 1 without running; a group already at 0 goes to -1 and does not
            // run.
            boolean shouldNotify = group.pendingCount > 0;
            group.pendingCount += -1;
            int pending = group.pendingCount;
            if (shouldNotify && pending == 0) {
                group.run();
            }
        }
    }

    @Override
    public void onPrepare(ItemState2 transition) {
        ArrayList items = this.overlayContainer.children;
        if ((transition.view.getFlags() & 519) == 0) {
            return;
        }
        // Each group gets one more pending transition, which onEnd takes back.
        int i = items.size() - 1;
        while (i >= 0) {
            AnimationGroup group = (AnimationGroup) items.get(i);
            i += -1;
            group.pendingCount += 1;
        }
    }

    @Override
    public ViewPropertyValues onProgress(ViewPropertyValues values, List transitions) {
        ArrayList items = this.overlayContainer.children;
        // Each side starts at 1.0 and takes the view's value only if a tracked transition changes
        // it. For example, mask 2 with value 0.3 sets top to 0.3 and leaves the other sides at
        // 1.0.
        RectF adjustedBounds = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        int j = transitions.size() - 1;
        int transitionMask = 0;
        while (j >= 0) {
            ItemState2 transition = (ItemState2) transitions.get(j);
            j += -1;
            Integer transitionChanges = (Integer) this.changes.get(transition);
            if (transitionChanges != null) {
                float animationProgress = transition.view.getValue();
                if ((transitionChanges & 1) != 0) {
                    adjustedBounds.left = animationProgress;
                }
                if ((transitionChanges & 2) != 0) {
                    adjustedBounds.top = animationProgress;
                }
                if ((transitionChanges & 4) != 0) {
                    adjustedBounds.right = animationProgress;
                }
                if ((transitionChanges & 8) != 0) {
                    adjustedBounds.bottom = animationProgress;
                }
                // The union of all tracked masks decides which children are updated. The loop runs
                // backwards, so when two transitions share a side, the lower-index one writes last
                // and wins.
                transitionMask |= transitionChanges;
            }
        }
        Insets2 systemInsets = values.impl.getInsets(519);
        Insets2 tappableInsets = values.impl.getInsets(64);
        // Current insets are the per-side minimum of the two inset kinds.
        Insets2 currentInsets = Insets2.min(systemInsets, tappableInsets);
        int idx = items.size() - 1;
        while (idx >= 0) {
            AnimationGroup item = (AnimationGroup) items.get(idx);
            idx += -1;
            Insets2 targetInsets = item.bounds;
            ArrayList children = item.animations;
            int childIdx = children.size() - 1;
            while (childIdx >= 0) {
                AnimationItem child = (AnimationItem) children.get(childIdx);
                childIdx += -1;
                int type = child.type;
                // Children whose side is not in the mask keep their previous scale, progress and
                // visibility.
                if ((type & transitionMask) != 0) {
                    ItemView itemView = child.item;
                    // Makes the child visible the first time its side animates; visibility 0 is
                    // View.VISIBLE.
                    if (!itemView.visible) {
                        itemView.visible = true;
                        NameList list = itemView.config;
                        if (list != null) {
                            ((View) list.view).setVisibility(0);
                        }
                    }
                    // The child's type is a single side bit: 1 left, 2 top, 4 right, 8 bottom.
                    if (type == 1) {
                        int left = targetInsets.left;
                        // Scale is current inset over the group's target inset, so 40 / 100 gives
                        // 0.4. A target of 0 or less skips the scale, which avoids dividing by
                        // zero, but progress is still set.
                        if (left > 0) {
                            child.setScale((float) currentInsets.left / left);
                        }
                        child.setProgress(adjustedBounds.left);
                    } else if (type == 2) {
                        int top = targetInsets.top;
                        if (top > 0) {
                            child.setScale((float) currentInsets.top / top);
                        }
                        child.setProgress(adjustedBounds.top);
                    } else if (type == 4) {
                        int right = targetInsets.right;
                        if (right > 0) {
                            child.setScale((float) currentInsets.right / right);
                        }
                        child.setProgress(adjustedBounds.right);
                    } else if (type == 8) {
                        int bottom = targetInsets.bottom;
                        if (bottom > 0) {
                            child.setScale((float) currentInsets.bottom / bottom);
                        }
                        child.setProgress(adjustedBounds.bottom);
                    }
                }
            }
        }
        return values;
    }

    @Override
    public InsetsAnimationBounds onStart(ItemState2 transition, InsetsAnimationBounds bounds) {
        if ((transition.view.getFlags() & 519) != 0) {
            Insets2 startBounds = bounds.upper;
            Insets2 endBounds = bounds.lower;
            // Records which sides change: 1 left, 2 top, 4 right, 8 bottom.
            int boundsChanges = startBounds.left == endBounds.left ? 0 : 1;
            // For example, if only top and bottom differ, the mask is 2 | 8 = 10.
            if (startBounds.top != endBounds.top) {
                boundsChanges |= 2;
            }
            if (startBounds.right != endBounds.right) {
                boundsChanges |= 4;
            }
            if (startBounds.bottom != endBounds.bottom) {
                boundsChanges |= 8;
            }
            // Replaces any earlier mask for the same transition; the bounds are returned
            // unchanged.
            this.changes.put(transition, Integer.valueOf(boundsChanges));
        }
        return bounds;
    }
}
