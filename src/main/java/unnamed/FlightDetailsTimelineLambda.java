/*
 * A Compose restart lambda that captures every argument of the timeline composable, so the runtime
 * can call it again on recomposition with the composer it supplies then.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.flight_details.content.data.timeline.FlightDetailsTimelineContentKt;

public final class FlightDetailsTimelineLambda implements Function2 {
    public final float progress;
    public final int stepCount;
    public final long activeColor;
    public final Modifier modifier;
    public final long inactiveColor;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public FlightDetailsTimelineLambda(float progress, int stepCount, long activeColor, Modifier modifier, long inactiveColor, Function2 content, int changed, int defaults) {
        this.progress = progress;
        this.stepCount = stepCount;
        this.activeColor = activeColor;
        this.modifier = modifier;
        this.inactiveColor = inactiveColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer)composerArg;
        // The captured changed and defaults bitmasks are passed through unaltered. The flagsArg
        // parameter is not used, and the callee's return value is returned as it is.
        return FlightDetailsTimelineContentKt.restartTimelineContent(this.progress, this.stepCount, this.activeColor, this.modifier, this.inactiveColor, this.content, composer, this.changed, this.defaults);
    }
}
