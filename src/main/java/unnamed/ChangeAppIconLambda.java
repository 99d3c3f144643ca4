/*
 * Wraps a restart of the change-app-icon content as a two-argument Kotlin function that holds the
 * state and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.settings_tab.sub_features.app_icon.content.ChangeAppIconContentKt;

public final class ChangeAppIconLambda implements Function2{
    public final ChangeAppIconState state;
    public final int changed;

    public ChangeAppIconLambda(ChangeAppIconState changeAppIconState, int i) {
        this.state = changeAppIconState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument is only cast and null-checked, and the composer and stored flags
        // pass through unchanged.
        return ChangeAppIconContentKt.restartChangeAppIconContent(this.state, (Composer) obj, this.changed);
    }
}
