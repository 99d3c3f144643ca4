/*
 * Helpers for scrolling. scrollable$default fills omitted arguments from a bit mask and appends a
 * ScrollElement. rememberScroller keeps one LambdaScrollerState in the composer's remembered slot.
 * packSize repacks two floats, with any NaN replaced by 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public abstract class ModifierFactory {
    public static final ScaleConfig ZERO_SCALE = new ScaleConfig(3, null, 0);
    public static final ScaleConfig UNIT_SCALE = new ScaleConfig(3, null, 1);

    public static Modifier scrollable$default(Modifier modifier, ScrollerState scrollState, boolean enabled, boolean reverseScrolling, FlingHandler flingBehavior, int i) {
        ModifierMode orientation = ModifierMode.Vertical;
        // Bit 4 of the mask means enabled was omitted, so it defaults to true. Bit 16 does the
        // same for reverseScrolling, which defaults to false.
        if ((i & 4) != 0) {
            enabled = true;
        }
        if ((i & 16) != 0) {
            reverseScrolling = false;
        }
        return modifier.then(new ScrollElement(scrollState, enabled, reverseScrolling, ZERO_SCALE, flingBehavior));
    }

    public static final ScrollerState rememberScroller(ComposeContext composer, Function1 function1) {
        LatestValueState latest = FlowBuilder.rememberUpdated(function1, composer);
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        Object remembered = impl.getRememberedValue();
        // The first call finds the EMPTY sentinel, creates the state and stores it. Later calls at
        // the same composer position return the stored object.
        if (remembered == ComposeSentinel.EMPTY) {
            LambdaScrollerState state = new LambdaScrollerState(new SetStateAction(latest, 7));
            impl.updateRememberedValue(state);
            remembered = state;
        }
        return (ScrollerState) remembered;
    }

    public static final long packSize(long j) {
        // Example: a NaN x with a y of 3 packs as (0, 3).
        return FlowOperators.pack(Float.isNaN(PackedVelocity.getX(j)) ? 0.0f : PackedVelocity.getX(j), Float.isNaN(PackedVelocity.getY(j)) ? 0.0f : PackedVelocity.getY(j));
    }
}
