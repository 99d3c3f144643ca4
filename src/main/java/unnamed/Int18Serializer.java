/*
 * Shared IntTaggedBase singleton built with tag 18 and reached through INSTANCE.
 */
package unnamed;

public final class Int18Serializer extends IntTaggedBase {
    public static final Int18Serializer INSTANCE = new Int18Serializer(18);

    public Int18Serializer(int i) {
        super(i);
    }
}
