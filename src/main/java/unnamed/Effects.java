package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Hands the lowered Kotlin files' calls on to the Compose library's effects and Canvas, which Kotlin
 * can't call with an explicit composer; also keeps the launcher's last saved state.
 */
public final class Effects {
    // The launcher's state and navigation, saved as it finishes before API 33.
    public static Bundle savedStateBundle;
    public static Bundle savedNavigationBundle;

    private Effects() {
    }

    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void canvas(int changed, Composer composer, Modifier modifier, Function1 onDraw) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
