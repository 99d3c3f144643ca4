/*
 * Wraps a byte as an integer constant, typed as the BYTE primitive and printed in source form.
 */
package unnamed;

public final class ByteConstant extends IntegerValueConstant {
    public ByteConstant(byte value) {
        super(value);
    }

    @Override
    public final SimpleType getType(ModuleDescriptor moduleDescriptor) {
        KotlinBuiltIns module = moduleDescriptor.e();
        // Throws NullPointerException right here if the descriptor returns null.
        module.getClass();
        return module.t(PrimitiveType.BYTE);
    }

    @Override
    public final String toString() {
        // Widens to int first, so a value of -3 prints as -3.toByte().
        return ((Number) a).intValue() + ".toByte()";
    }
}
