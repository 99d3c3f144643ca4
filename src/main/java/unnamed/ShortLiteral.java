/*
 * Constant literal of type short: resolveType asks the module's built-ins for the SHORT primitive,
 * and toString prints the value with a .toShort() suffix, so 7 becomes "7.toShort()".
 */
package unnamed;

public final class ShortLiteral extends ConstantLiteral {
    public ShortLiteral(short value) {
        super(value);
    }

    @Override
    public final KotlinType resolveType(ClassDescriptor module) {
        BuiltInTypes builtIns = module.builtIns();
        return builtIns.primitiveType(PrimitiveKind.SHORT);
    }

    @Override
    public final String toString() {
        return ((Number) value).intValue() + ".toShort()";
    }
}
