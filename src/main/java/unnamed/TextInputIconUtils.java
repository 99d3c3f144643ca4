package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

/** Utils class for internal {@link TextInputLayout} icon logic. */
public final class TextInputIconUtils {
    /**
     * Maps an index to the corresponding ImageView.ScaleType; unknown indices give CENTER.
     *
     * @param index which corresponds to specific scale type.
     * @return scale type based on input index.
     */
    public static ImageView.ScaleType toScaleType(int index) {
        // Index 4 and any value outside 0 to 6 fall through to CENTER; for example, 4 gives CENTER
        // and 5 gives CENTER_CROP.
        switch (index) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            default:
                return ImageView.ScaleType.CENTER;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
        }
    }

    public static void applyStatefulTint(
            @NonNull TextInputLayout textInputLayout,
            @NonNull CheckableImageButton iconView,
            ColorStateList tintList) {
        // The drawable is tinted only when a stateful tint exists; a stateless or null tint list
        // leaves the icon untouched.
        Drawable icon = iconView.getDrawable();
        if (iconView.getDrawable() != null && tintList != null && tintList.isStateful()) {
            // Layout states come first and icon states are appended, so the lookup sees both, for
            // example a focused layout plus a checked icon.
            int[] layoutState = textInputLayout.getDrawableState();
            int[] iconState = iconView.getDrawableState();
            int length = layoutState.length;
            // copyOf pads with zeros up to the combined length, and arraycopy then fills the tail
            // starting at layoutState.length.
            int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
            System.arraycopy(iconState, 0, mergedState, length, iconState.length);
            // The color is resolved once for the current merged state and applied as a
            // single-color list, so it will not change on later state changes until this is called
            // again.
            int color = tintList.getColorForState(
                    mergedState, tintList.getDefaultColor());

            // update the drawable tint color
            Drawable newIcon = DrawableCompat.wrap(icon).mutate();
            newIcon.setTintList(ColorStateList.valueOf(color));
            iconView.setImageDrawable(newIcon);
        }
    }

    /**
     * Applies color tinting on passed icon
     *
     * @param textInputLayout   the current parent view of the icon.
     * @param iconView          view on which tint would be applied.
     * @param tintList          list of tint colors.
     */
    public static void applyIconTint(
            @NonNull TextInputLayout textInputLayout,
            @NonNull CheckableImageButton iconView,
            ColorStateList tintList,
            PorterDuff.Mode tintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // Mutation isolates this icon's tint from any other view that shares the drawable.
            icon = DrawableCompat.wrap(icon).mutate();
            if (tintList != null && tintList.isStateful()) {
                int[] layoutState = textInputLayout.getDrawableState();
                int[] iconState = iconView.getDrawableState();
                int length = layoutState.length;
                int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
                System.arraycopy(iconState, 0, mergedState, length, iconState.length);

                // update the drawable tint color
                icon.setTintList(ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.getDefaultColor())));
            } else {
                // A stateless or null tint list is applied as is, and null clears the tint.
                icon.setTintList(tintList);
            }
            if (tintMode != null) {
                icon.setTintMode(tintMode);
            }
        }
        // The drawable is only reset when wrapping produced a new object, which avoids a needless
        // reset.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    /**
     * Notifies the icon view that is considered clickable, as well as its state.
     *
     * @param iconView          the icon view which should receive clickable properties.
     * @param longClickListener long click callback listener of the icon view.
     */
    public static void updateClickableState(
            @NonNull CheckableImageButton iconView, @Nullable View.OnLongClickListener longClickListener) {
        boolean isClickable = iconView.hasOnClickListeners();
        boolean isLongClickable = longClickListener != null;
        // A long-click listener alone still makes the icon focusable, even without a click
        // listener.
        boolean isFocusable = isClickable || isLongClickable;
        iconView.setFocusable(isFocusable);
        iconView.setClickable(isClickable);
        iconView.setPressable(isClickable);
        // Below API 26 long-clickable is not updated for a focusable icon with no long-click
        // listener.
        if (Build.VERSION.SDK_INT >= 26 || !isFocusable || isLongClickable) {
            iconView.setLongClickable(isLongClickable);
        }
        iconView.setImportantForAccessibility(
                isFocusable
                        ? View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Apply tooltip to the icon view.
     *
     * @param icon              the CheckableImageButton to set the tooltip.
     * @param longClickListener used to check if icon has long click listener.
     * @param tooltipText       the tooltip of the icon.
     */
    public static void applyTooltip(
            @NonNull CheckableImageButton icon,
            @Nullable View.OnLongClickListener longClickListener,
            @Nullable CharSequence tooltipText) {
        // A non-focusable icon never gets a tooltip; the text is cleared.
        if (!icon.isFocusable()) {
            tooltipText = null;
        }
        // On API 26 and above the platform tooltip is set directly; below that TooltipCompat is
        // used, but only when there is no custom long-click listener.
        if (Build.VERSION.SDK_INT >= 26) {
            icon.setTooltipText(tooltipText);
            return;
        }
        if (longClickListener == null) {
            TooltipCompat.setTooltipText(icon, tooltipText);
        }
    }
}
