/*
 * A radio button that wraps its context with a default radio button style, then reads a button
 * tint, a ripple color and a flag from styled attributes. When the flag is set and no tint exists
 * at attach time, it applies a tint list derived from theme colors. That list is built on first
 * use and cached. Turning the flag off through the setter clears the tint entirely.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import com.appsflyer.R;

public final class ThemedRadioButton extends CompatRadioButton {
    /**
     * Row order matches the color indices built below. The rows are enabled and checked, enabled
     * and unchecked, disabled and checked, then disabled and unchecked. A negated attribute means
     * that state must be absent.
     */
    public static final int[][] ENABLED_CHECKED_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;

    public ThemedRadioButton(Context context, AttributeSet attributeSet) {
        super(ComposeThemeHelpers.wrapContextWithTheme(context, attributeSet, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet, 0);
        Context themedContext = getContext();
        // Indices 0, 1 and 2 of the attribute array are read as button tint, ripple color and the
        // theme colors flag.
        TypedArray array = StyledAttributes.obtain(themedContext, attributeSet, StyleableAttrs.radioButtonAttrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton, new int[0]);
        if (array.hasValue(0)) {
            setButtonTintList(ResourceColors.colorStateListOf(themedContext, array, 0));
        }
        if (array.hasValue(1)) {
            setRippleColor(ResourceColors.colorStateListOf(themedContext, array, 1));
        }
        this.useMaterialThemeColors = array.getBoolean(2, false);
        // TypedArray instances are pooled by the platform, so the array must be recycled once all
        // reads are done.
        array.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and reused on later calls, so theme colors are resolved only the first time.
        if (this.materialThemeTintList == null) {
            int[] colors = new int[ENABLED_CHECKED_STATES.length];
            int activatedColor = ColorLayering.resolveColor(getContext(), MemberDescriptor.resolveAttribute(this, R.attr.colorControlActivated));
            int onSurfaceColor = ColorLayering.resolveColor(getContext(), MemberDescriptor.resolveAttribute(this, R.attr.colorOnSurface));
            int surfaceColor = ColorLayering.resolveColor(getContext(), MemberDescriptor.resolveAttribute(this, R.attr.colorSurface));
            // Each entry combines surfaceColor with another theme color at the given factor.
            // Enabled and checked uses the activated color at 1.0, enabled and unchecked uses
            // onSurface at 0.54, and both disabled states use onSurface at 0.38.
            colors[0] = ColorLayering.layer(surfaceColor, 1.0f, activatedColor);
            colors[1] = ColorLayering.layer(surfaceColor, 0.54f, onSurfaceColor);
            colors[2] = ColorLayering.layer(surfaceColor, 0.38f, onSurfaceColor);
            colors[3] = ColorLayering.layer(surfaceColor, 0.38f, onSurfaceColor);
            this.materialThemeTintList = new ColorStateList(ENABLED_CHECKED_STATES, colors);
        }
        return this.materialThemeTintList;
    }

    private void setRippleColor(ColorStateList colorStateList) {
        // A null color leaves the current ripple untouched.
        if (colorStateList == null) {
            return;
        }
        Drawable background = getBackground();
        // Unwraps a single level of DrawableWrapper so a wrapped ripple can still be recolored.
        // Backgrounds that are not ripples are ignored.
        if (background instanceof DrawableWrapper) {
            background = ((DrawableWrapper) background).getDrawable();
        }
        if (background instanceof RippleDrawable) {
            ((RippleDrawable) background).setColor(colorStateList);
        }
    }

    @Override // android.widget.CompoundButton, android.widget.TextView, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An existing tint, whether set from attributes or from code, takes precedence over the
        // theme-derived tint.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Clearing also removes any tint that came from attributes.
            setButtonTintList(null);
        }
    }
}
