/*
 * Static table from packed pairs of color-space ids to converters: an identity mapper from SPACE_E
 * to itself and ColorTransforms in both directions between SPACE_E and SPACE_X.
 */
package unnamed;

public abstract class LookupTable {
    // Keys pack the source and destination ids into two 6-bit fields.
    static {
        ColorSpace2 s = Channels.SPACE_E;
        int id = s.id | (s.id << 6);
        IdentityLongMapper mapper = new IdentityLongMapper(s, s, 1);

        ColorSpace2 x = Channels.SPACE_X;
        int id2 = s.id | (x.id << 6);
        ColorTransform t = new ColorTransform(s, x, 0);

        // The source sits in the low field and the destination in the high one, so the reverse
        // transform swaps the two ids.
        int id3 = s.id << 6 | x.id;
        ColorTransform t2 = new ColorTransform(x, s, 0);

        IntObjectHashMap base = IntObjectMaps.DEFAULT;
        IntObjectHashMap map = new IntObjectHashMap();
        map.put(id, mapper);
        map.put(id2, t);
        map.put(id3, t2);
        TABLE = map;
    }

    public static final IntObjectHashMap TABLE;
}
