/*
 * Two small helpers. One clips a modifier to the clip shape of the current theme's shapes. The
 * other pairs a localization key with a text value wrapped as LocalizationData.Text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

import com.revenuecat.purchases.paywalls.components.common.LocalizationData;
import com.revenuecat.purchases.paywalls.components.common.LocalizationKey;

import kotlin.Pair;
import kotlin.TuplesKt;

import ru.obletro.uikit.theme.impl.DefaultAppShapesKt;

public final class UiHelpers {
    public static Modifier clipToLocalShape(Modifier modifier, Composer composer, int changed) {
        return ClipKt.clip(modifier, DefaultAppShapesKt.getLocalShapes(composer, changed).clipShape());
    }

    public static Pair localizedText(String text, LocalizationKey key) {
        // constructor_impl creates the inline text value and box_impl boxes it, because a Pair can
        // only hold objects.
        return TuplesKt.to(key, LocalizationData.Text.box_impl(LocalizationData.Text.constructor_impl(text)));
    }
}
