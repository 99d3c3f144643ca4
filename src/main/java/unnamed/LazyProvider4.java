/*
 * Supplies a value on demand from the owner's source factory, with kind choosing what is returned.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyProvider4
implements Function0 {

    public final int kind;
    public final LazyOwner owner;

    public LazyProvider4(LazyOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 wraps the factory itself in a one-element ValueList; getFactory is called
            // again on every invoke.
            case 0: {
                List list = Collections.singletonList(ValueWrapper.of(this.owner.source.getFactory()));
                return list.isEmpty() ? EmptyValues.EMPTY : new ValueList(list, 0);
            }
            // Any other kind returns the factory's current value rather than the factory.
            default:
                return this.owner.source.getFactory().getValue();
        }
    }
}
