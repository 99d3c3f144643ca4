package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlowFactory extends LambdaBase implements Function0 {
    public final boolean enabled;

    public FlowFactory(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new SuspendFunctionHolder(new SavedZoomableState(this.enabled, null));
    }
}
