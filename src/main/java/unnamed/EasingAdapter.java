/*
 * Implements Compose's Easing by passing each input fraction to EasingFunctionsKt.e and returning
 * its value.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;

public final class EasingAdapter implements Easing {
    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        return EasingFunctionsKt.e(f);
    }
}
