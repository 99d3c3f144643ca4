/*
 * Kotlin callback with two behaviours over one SubSamplingState, chosen by kind. Kind 0 stores the
 * reported packed size into the state's sizeState. Any other kind snapshots the image info, the
 * readiness flag and the tile info into a SubSamplingImageSemanticState. It then puts that
 * snapshot into the given ScreenStore under SubSamplingImageSemantics.stateKey.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter extends LambdaBase implements Function1 {
    public final int kind;
    public final SubSamplingState state;

    public StateSetter(SubSamplingState state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SubSamplingState state = this.state;
        switch (kind) {
            case 0:
                long packed = ((PackedSize) obj).packed;
                state.sizeState.setValue(new PackedSize(packed));
                return Unit.INSTANCE;
            default:
                ScreenStore screenStore = (ScreenStore) obj;
                SubSamplingImageSemanticState subSamplingImageSemanticState = new SubSamplingImageSemanticState(state.imageInfo(), (Boolean) state.readyState.getValue(), state.tileInfo());
                ActionKey key = SubSamplingImageSemantics.stateKey;
                PropertyRef property = SubSamplingImageSemantics.properties[0];
                screenStore.put(key, subSamplingImageSemanticState);
                return Unit.INSTANCE;
        }
    }
}
