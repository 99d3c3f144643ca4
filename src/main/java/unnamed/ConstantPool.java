/*
 * Subclass of ConstantBase that exposes one shared instance, INSTANCE, beside a public
 * constructor.
 */
package unnamed;

public final class ConstantPool extends ConstantBase {
    public static final ConstantPool INSTANCE = new ConstantPool(18);

    public ConstantPool(int index) {
        super(index);
    }
}
