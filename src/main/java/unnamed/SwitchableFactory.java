/*
 * BaseFactory built with 3 whose createDelegate picks by kind: 0 yields a SizedArrayKey, any other
 * value a DefaultDelegate, each bound to this factory.
 */
package unnamed;

public final class SwitchableFactory extends BaseFactory {
    public final int kind;

    public SwitchableFactory(int kind) {
        this.kind = kind;
        super(3);
    }

    public final Delegate createDelegate() {
        switch (this.kind) {
            case 0:
                return new SizedArrayKey(this);
            default:
                return new DefaultDelegate(this);
        }
    }
}
