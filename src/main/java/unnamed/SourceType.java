/*
 * Source subclass that carries an id and a numeric type and maps that type to a name. The mapping
 * is 0 to image, 1 to model, 2 to raster-array, 3 to raster-dem and 4 to raster; any other value,
 * negative ones included, gives vector.
 */
package unnamed;

public final class SourceType extends SourceBase {
    public final int typeId;

    public SourceType(String id, int typeId) {
        super(id);
        this.typeId = typeId;
    }

    public final String getTypeName() {
        switch (typeId) {
            case 0:
                return "image";
            case 1:
                return "model";
            case 2:
                return "raster-array";
            case 3:
                return "raster-dem";
            case 4:
                return "raster";
            default:
                return "vector";
        }
    }
}
