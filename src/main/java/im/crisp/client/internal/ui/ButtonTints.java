package im.crisp.client.internal.ui;

import android.content.res.ColorStateList;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public final class ButtonTints {

    public static void applyTint(
            @NonNull MaterialButton button,
            @ColorInt int colorResId
    ) {
        // The tint is transparent by default and only shows on press, focus or hover, so it
        // overlays the button without replacing its fill.
        ColorStateList colorStateList = ColorStates.createStateColors(colorResId);

        // Below API 21 the pressed-state colours go into the background tint; from API 21 on they
        // go into the ripple colour.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            button.setBackgroundTintList(colorStateList);
        } else {
            button.setRippleColor(colorStateList);
        }
    }
}
