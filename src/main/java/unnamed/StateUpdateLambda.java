/*
 * Captures arguments at construction and replays them into owner.apply when invoked as a
 * two-argument function taking a Composer and an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class StateUpdateLambda implements Function2 {
    public final StateOwner owner;
    public final StateModel model;
    public final boolean enabled;
    public final Modifier transform;
    public final long startTime;
    public final long endTime;
    public final float scale;

    public StateUpdateLambda(StateOwner stateOwner, StateModel stateModel, boolean z, Modifier modifier, long j, long j2, float f, int flags) {
        this.owner = stateOwner;
        this.model = stateModel;
        this.enabled = z;
        this.transform = modifier;
        this.startTime = j;
        this.endTime = j2;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = ArrayUtils.flag(1);
        // The stored fields are passed in constructor order, followed by the composer and the
        // computed flag value.
        this.owner.apply(this.model, this.enabled, this.transform, this.startTime, this.endTime, this.scale, composer, i);
        return Unit.INSTANCE;
    }
}
