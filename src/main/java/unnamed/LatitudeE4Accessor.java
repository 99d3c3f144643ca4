/*
 * Property reference for GridKey's latitudeE4 field. The shared LATITUDE_E4 instance reads the
 * field by casting its argument to GridKey.
 */
package unnamed;

public final class LatitudeE4Accessor extends PropertyRefAdapter {
    public static final LatitudeE4Accessor LATITUDE_E4 = new LatitudeE4Accessor(GridKey.class, "latitudeE4", "getLatitudeE4()I", 0);

    @Override
    public final Object get(Object obj) {
        return ((GridKey) obj).latitudeE4;
    }

    public LatitudeE4Accessor(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
