/*
 * Constant state behind FocusRingDrawable, storing focus-ring colors, sizes, margins, shape and
 * bounds. Ints start at Integer.MIN_VALUE, floats at NaN and objects at null. The copy constructor
 * copies builder-backed shape appearances, bounds and the state set, so a copy can change these
 * without touching the original. newDrawable builds a drawable backed by this state, and
 * getChangingConfigurations merges the wrapped state's flags with its own.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    public int changingConfigurations = 0;
    public Drawable.ConstantState constantState;
    public boolean isFocused = false;
    public int strokeColor = Integer.MIN_VALUE;
    public boolean hasStroke = false;
    public int focusColor = Integer.MIN_VALUE;
    public int innerColor = Integer.MIN_VALUE;
    public int outerColor = Integer.MIN_VALUE;
    public int alpha = Integer.MIN_VALUE;
    public float strokeWidthDp = Float.NaN;
    public int strokeColorOverride = Integer.MIN_VALUE;
    public float cornerRadius = Float.NaN;
    public int cornerColor = Integer.MIN_VALUE;
    public float elevation = Float.NaN;
    public int elevationColor = Integer.MIN_VALUE;
    public float scale = Float.NaN;
    public int scaleColor = Integer.MIN_VALUE;
    public float rotation = Float.NaN;
    public int rotationColor = Integer.MIN_VALUE;
    public ShapeModel shapeAppearance = null;
    public int marginStart = Integer.MIN_VALUE;
    public int marginEnd = Integer.MIN_VALUE;
    public Rect bounds = null;
    /**
     * Starts as the drawable class's shared default array and gets its own array only through the
     * copy constructor.
     */
    public int[] stateSet = FocusRingDrawable.q;

    /**
     * A null source leaves every field at its default, including the shared default state set.
     */
    public FocusRingState(FocusRingState orig) {
        if (orig != null) {
            this.constantState = orig.constantState;
            this.changingConfigurations = orig.changingConfigurations;
            this.isFocused = orig.isFocused;
            this.strokeColor = orig.strokeColor;
            this.hasStroke = orig.hasStroke;
            this.focusColor = orig.focusColor;
            this.innerColor = orig.innerColor;
            this.outerColor = orig.outerColor;
            this.alpha = orig.alpha;
            this.strokeWidthDp = orig.strokeWidthDp;
            this.strokeColorOverride = orig.strokeColorOverride;
            this.cornerRadius = orig.cornerRadius;
            this.cornerColor = orig.cornerColor;
            this.elevation = orig.elevation;
            this.elevationColor = orig.elevationColor;
            this.scale = orig.scale;
            this.scaleColor = orig.scaleColor;
            this.rotation = orig.rotation;
            this.rotationColor = orig.rotationColor;
            this.marginStart = orig.marginStart;
            this.marginEnd = orig.marginEnd;
            ShapeModel appearance = orig.shapeAppearance;
            // Delegate and holder appearances get a fresh copy from their builders; any other
            // appearance, null included, is shared by reference.
            if (appearance instanceof ShapeModelDelegate) {
                this.shapeAppearance = ((ShapeModelDelegate) appearance).getBuilder().copy();
            } else if (appearance instanceof ShapeModelHolder) {
                this.shapeAppearance = ((ShapeModelHolder) appearance).getShapeBuilder().copy();
            } else {
                this.shapeAppearance = appearance;
            }
            if (orig.bounds != null) {
                // A new Rect is made so later bounds changes stay with one state.
                this.bounds = new Rect(orig.bounds);
            }
            int[] states = orig.stateSet;
            // The source's state set must be non-null here, or copyOf throws.
            this.stateSet = Arrays.copyOf(states, states.length);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        Drawable.ConstantState state = this.constantState;
        int constanConfig = state != null ? state.getChangingConfigurations() : 0;
        // Flags are OR-ed; for example, a wrapped value of 0x1 and an own value of 0x4 give 0x5.
        // With no wrapped state, only the own flags count.
        return constanConfig | this.changingConfigurations;
    }

    @Override
    public final Drawable newDrawable() {
        // Neither resources nor a theme are passed to this drawable.
        return new FocusRingDrawable(this, null, null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new FocusRingDrawable(this, res, null);
    }
}
