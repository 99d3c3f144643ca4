/*
 * BaseRule variant with a fixed limit of 10 that maps inputs up to 8 to code 156 and larger inputs
 * to 155.
 */
package unnamed;

public final class SizeRule extends BaseRule {
    @Override
    public final int getLimit() {
        return 10;
    }

    @Override
    public final int resolveCode(int i) {
        return i <= 8 ? 156 : 155;
    }

    /**
     * Forwards every argument to BaseRule in the order received.
     */
    public SizeRule(boolean allowNullBody, int field6, int field3, int field7, int field4, int field5, int field2, int field1) {
        super(allowNullBody, field6, field3, field7, field4, field5, field2, field1);
    }
}
