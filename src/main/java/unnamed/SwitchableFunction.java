/*
 * Function1 with two behaviours chosen by kind, both delegating to the ConfigStore host.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchableFunction extends LambdaBase implements Function1 {
    public final int kind;
    public final ConfigStore host;

    public SwitchableFunction(ConfigStore configStore, int i) {
        super(1);
        this.kind = i;
        this.host = configStore;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kind 0 copies the LongHolder's value into a new holder and returns whatever host.store
        // returns. Any other kind wraps the packed velocity in a new PackedVelocity, passes it to
        // host.onChange and returns Unit.
        switch (this.kind) {
            case 0:
                LongHolder longHolder = (LongHolder) p0;
                return ((Function1) this.host.store).invoke(new LongHolder(longHolder.value));
            default:
                this.host.onChange.invoke(new PackedVelocity(((PackedVelocity) p0).packed));
                return Unit.INSTANCE;
        }
    }
}
