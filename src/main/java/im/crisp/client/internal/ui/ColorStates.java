/*
 * Builds colour values and ColorStateLists from packed ARGB ints. createStateColors gives pressed
 * and focused states the colour at 12% alpha, hovered at 8%, and every other state transparent;
 * createSolidColors uses one colour for all states. withAlpha swaps in a new alpha channel, and
 * the two fraction helpers convert between 0–255 channel values and 0–1 fractions.
 */
package im.crisp.client.internal.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public final class ColorStates {

    public static float toFraction(int rgb) {
        // Maps a 0–255 channel to 0–1, for example 128 gives about 0.502.
        return rgb / 255.0f;
    }

    public static @NonNull ColorStateList createStateColors(@ColorInt int colorInt) {
        int selectedColor = withAlpha(colorInt, 0.12f);
        int hoverColor = withAlpha(colorInt, 0.08f);

        // ColorStateList uses the first state set that matches, so a view that is both pressed and
        // hovered gets selectedColor. The empty set matches any state and must stay last.
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{android.R.attr.state_hovered},
                        new int[]{}
                },
                new int[]{
                        selectedColor,
                        selectedColor,
                        hoverColor,
                        Color.TRANSPARENT
                }
        );
    }

    public static @NonNull ColorStateList createSolidColors(@ColorInt int colorInt) {
        return new ColorStateList(
                new int[][]{ new int[0] },
                new int[]{ colorInt }
        );
    }

    @ColorInt
    public static int withAlpha(@ColorInt int colorInt, float alpha) {
        // Rounds to the nearest channel value: 0.12 gives round(30.6) = 31, and 0.08 gives
        // round(20.4) = 20.
        int alphaChannel = fractionToAlpha(alpha);
        // The input's own alpha byte is dropped; only the RGB bits carry over.
        int red = (colorInt >> 16) & 0xFF;
        int green = (colorInt >> 8) & 0xFF;
        int blue = colorInt & 0xFF;

        return Color.argb(alphaChannel, red, green, blue);
    }

    public static int fractionToAlpha(float fraction) {
        return Math.round(fraction * 255.0f);
    }
}
