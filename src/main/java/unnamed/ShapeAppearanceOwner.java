/*
 * Lets callers hand a ShapeAppearanceModel to an implementing object.
 */
package unnamed;

public interface ShapeAppearanceOwner {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
