/*
 * Holds eight shared PrimitiveTypeEntry constants, one for each PrimitiveKind referenced, all
 * built once when the class loads. The class is abstract, so it cannot be instantiated directly.
 * toString delegates to SettingsDefaults.describe.
 */
package unnamed;

public abstract class PrimitiveType2 {
    public static final PrimitiveTypeEntry booleanType = new PrimitiveTypeEntry(PrimitiveKind.BOOLEAN);
    public static final PrimitiveTypeEntry charType = new PrimitiveTypeEntry(PrimitiveKind.CHAR);
    public static final PrimitiveTypeEntry byteType = new PrimitiveTypeEntry(PrimitiveKind.BYTE);
    public static final PrimitiveTypeEntry shortType = new PrimitiveTypeEntry(PrimitiveKind.SHORT);
    public static final PrimitiveTypeEntry intType = new PrimitiveTypeEntry(PrimitiveKind.INT);
    public static final PrimitiveTypeEntry floatType = new PrimitiveTypeEntry(PrimitiveKind.FLOAT);
    public static final PrimitiveTypeEntry longType = new PrimitiveTypeEntry(PrimitiveKind.LONG);
    public static final PrimitiveTypeEntry doubleType = new PrimitiveTypeEntry(PrimitiveKind.DOUBLE);

    @Override
    public final String toString() {
        return SettingsDefaults.describe(this);
    }
}
