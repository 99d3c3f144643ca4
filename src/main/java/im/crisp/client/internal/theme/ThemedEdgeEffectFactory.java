/*
 * Tints RecyclerView overscroll edge effects with the theme's regular color.
 */
package im.crisp.client.internal.theme;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


public final class ThemedEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {

    /**
     * Resolved once in the constructor, so every edge effect from this factory keeps the theme
     * color current at its creation.
     */
    private final @ColorInt int edgeColor;

    public ThemedEdgeEffectFactory(@NonNull final Context context) {
        edgeColor = ThemeHelper.ThemeColor.getThemeColor().getRegular(context);
    }

    @NonNull
    @Override
    public EdgeEffect createEdgeEffect(@NonNull final RecyclerView view, final int direction) {
        final EdgeEffect edgeEffect = super.createEdgeEffect(view, direction);
        edgeEffect.setColor(edgeColor);
        return edgeEffect;
    }
}
