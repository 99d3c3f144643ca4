/*
 * Function0 that returns the FieldRef it was built with; invoke gives back that same object
 * whatever kind holds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    public final FieldRef value;
    public final int kind;

    public ConstantSupplier(FieldRef value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.value;
            }
            default: {
                return this.value;
            }
        }
    }
}
