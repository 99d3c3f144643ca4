/*
 * Shared IntTaggedFunction singleton built with tag 18 and reached through INSTANCE.
 */
package unnamed;

public final class Int18ListSerializer extends IntTaggedFunction {
    public static final Int18ListSerializer INSTANCE = new Int18ListSerializer(18);

    public Int18ListSerializer(int i) {
        super(i);
    }
}
