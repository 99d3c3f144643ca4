/*
 * Paints a shadow as a bottom-to-top gradient whose alpha fades along an eased curve. A static
 * table of 100 eased factors is shared by all instances; applyShadowColor scales the chosen
 * color's alpha by each factor, loads the colors into the gradient, stores the drawable in the
 * inherited state and sets it as the target view's background. The color is applied in the
 * constructor, and because fixedShade is set true there, setShadowLevel leaves it unchanged.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

public final class GradientShadow extends ShadowRenderer {
    public static final float[] alphaCurve = new float[100];
    public final GradientDrawable background;
    public final int[] gradientColors;
    public int currentColor;
    public final float elevationScale;
    public final boolean fixedShade;

    static {
        // Eased alpha values, from full at the first index down to zero at the last
        PathInterpolator interpolator = new PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f);
        int lastIndex = alphaCurve.length - 1;
        for (int index = lastIndex; index >= 0; index--) {
            // Index 0 gets the interpolation of 99/99 = 1 and index 99 gets that of 0/99 = 0, with
            // eased values between.
            alphaCurve[index] = interpolator.getInterpolation((float) (lastIndex - index) / lastIndex);
        }
    }

    public GradientShadow(int i) {
        super(8);
        this.gradientColors = new int[100];
        this.currentColor = 0;
        this.elevationScale = 1.2f;
        GradientDrawable gradientDrawable = new GradientDrawable();
        this.background = gradientDrawable;
        gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
        this.fixedShade = true;
        applyShadowColor(i);
    }

    @Override
    public final void setShadowLevel(int i) {
        if (!this.fixedShade) {
            applyShadowColor(i);
        }
    }

    @Override
    public final int getScaledSize(int i) {
        // Scales by 1.2 and truncates, for example 10 gives 12 and 7 gives 8 from 8.4.
        return (int) (i * this.elevationScale);
    }

    public final void applyShadowColor(int shadowColor) {
        // Returns early for an unchanged color; since currentColor starts at 0, a constructor
        // argument of 0 leaves the gradient colors unset.
        if (this.currentColor == shadowColor) {
            return;
        }
        this.currentColor = shadowColor;
        int[] colors = this.gradientColors;
        int length = colors.length;
        for (int index = length - 1; index >= 0; index--) {
            // Keeps red, green and blue and scales only alpha, for example alpha 200 with factor
            // 0.5 gives 100.
            colors[index] = Color.argb((int) (alphaCurve[index] * Color.alpha(shadowColor)), Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor));
        }
        this.background.setColors(colors);
        ShadowState state = this.state;
        Drawable newBackground = this.background;
        state.background = newBackground;
        ShadowTarget target = state.target;
        // With no target attached, the new background is only recorded in the state.
        if (target != null) {
            ((View) target.view).setBackground(newBackground);
        }
    }
}
