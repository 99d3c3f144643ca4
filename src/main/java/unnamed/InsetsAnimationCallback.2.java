/*
 * Bridges platform window-insets animation callbacks to an owner that works with wrapped
 * InsetsAnimation objects. A map caches one wrapper per platform animation, from its first
 * callback until onEnd removes it. So every callback for the same animation hands the owner the
 * same wrapper. onProgress updates each running animation's fraction and passes the owner a reused
 * read-only list and wrapped insets. It then converts the owner's result back to platform insets.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback
{
    /**
     * A read-only view of currentAnimations, created once and reused. The owner sees each frame's
     * contents without a new list being built.
     */
    public List currentList;
    public ArrayList currentAnimations;
    /**
     * Keyed by the platform animation object. An entry lives until onEnd for that animation.
     */
    public final HashMap animationMap;
    public final Transition3 owner;
    
    public InsetsAnimationCallback(final Transition3 owner) {
        // The owner's dispatch mode is handed to the platform callback, which decides whether
        // insets animation dispatch continues to child views.
        super(owner.getDispatchMode());
        this.animationMap = new HashMap();
        this.owner = owner;
    }
    
    // Returns the cached wrapper for the platform animation, creating it on first use.
    public final InsetsAnimation getAnimation(final WindowInsetsAnimation windowInsetsAnimation) {
        InsetsAnimation animation;
        if ((animation = (InsetsAnimation)this.animationMap.get(windowInsetsAnimation)) == null) {
            animation = new InsetsAnimation(0, null, 0L);
            animation.impl = new InsetsAnimationImpl(windowInsetsAnimation);
            this.animationMap.put(windowInsetsAnimation, animation);
        }
        return animation;
    }
    
    public final void onEnd(final WindowInsetsAnimation windowInsetsAnimation) {
        this.owner.onEnd(this.getAnimation(windowInsetsAnimation));
        // The entry is removed after the owner's onEnd runs, so the owner still receives the
        // cached wrapper. Removing it first would hand the owner a fresh one.
        this.animationMap.remove(windowInsetsAnimation);
    }
    
    public final void onPrepare(final WindowInsetsAnimation windowInsetsAnimation) {
        this.owner.onPrepare(this.getAnimation(windowInsetsAnimation));
    }
    
    public final WindowInsets onProgress(final WindowInsets windowInsets, final List list) {
        final ArrayList currentAnimations = this.currentAnimations;
        if (currentAnimations == null) {
            // The first call allocates the list, sized to the running animations. Later calls
            // clear it and refill it in place.
            this.currentList = Collections.unmodifiableList(this.currentAnimations = new ArrayList(list.size()));
        }
        else {
            currentAnimations.clear();
        }
        // Walks the platform list backwards, so the owner gets the animations in reverse order.
        // For example, platform [a, b] becomes [b, a].
        for (int i = list.size() - 1; i >= 0; --i) {
            final WindowInsetsAnimation windowInsetsAnimation = TimeSource.toInsetsAnimation(list.get(i));
            final InsetsAnimation animation = this.getAnimation(windowInsetsAnimation);
            final float fraction = windowInsetsAnimation.getFraction();
            // Copies the live fraction into the wrapper before the owner reads it.
            animation.impl.setFraction(fraction);
            this.currentAnimations.add(animation);
        }
        final InsetsSource insets = InsetsSource.wrap(null, windowInsets);
        final List currentList = this.currentList;
        return this.owner.onProgress(insets, currentList).toWindowInsets();
    }
    
    public final WindowInsetsAnimation.Bounds onStart(final WindowInsetsAnimation windowInsetsAnimation, final WindowInsetsAnimation.Bounds bounds) {
        return this.owner.onStart(this.getAnimation(windowInsetsAnimation), InsetsBounds.fromBounds(bounds)).toBounds();
    }
}
