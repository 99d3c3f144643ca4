package unnamed;

public abstract class SelectionHandleDefaults {
    public static final float handleRadius = 25;
    /**
     * The inset always equals the radius, 25.
     */
    public static final float handleInset = handleRadius;
    public static final ActionKey handleInfoTag = new ActionKey("SelectionHandleInfo");

    // The offset packs two floats: x in the high 32 bits, y in the low 32 bits.
    public static final long offsetMinusOne(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        // Example: x=10, y=5 gives x=10, y=4. Only y changes.
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) - 1.0F;
        long xBits = Float.floatToRawIntBits(x);
        // The mask keeps a negative y's sign bits from spilling into x's high half. Raw bits keep
        // NaN values as they are.
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }
}
