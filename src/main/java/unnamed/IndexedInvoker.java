/*
 * Adapts two trip rendering functions to a Function2 taking a Composer, with caseIndex choosing
 * between them and the key, label and modifier captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class IndexedInvoker implements Function2 {
    public final int caseIndex;
    public final String key;
    public final String label;
    public final Modifier config;

    public IndexedInvoker(String key, String label, Modifier config, int arity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
        this.label = label;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composerObj, Object maskObj) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) composerObj;
        // Flags passed to the renderer are computed by CommonHelpers.updateFlags(1) on each call.
        int mask = CommonHelpers.updateFlags(1);
        switch (caseIndex) {
            // Case 0 renders with TripComposables; every other index uses TripDetailsComposables.
            case 0:
                TripComposables.render(this.key, this.label, this.config, composer, mask);
                break;
            default:
                TripDetailsComposables.render(this.key, this.label, this.config, composer, mask);
                break;
        }
        return Unit.INSTANCE;
    }
}
