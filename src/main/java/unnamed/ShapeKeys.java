/*
 * Prebuilt JsonOptions key sets: six shape attribute names and the single top-level shapes key.
 */
package unnamed;

public abstract class ShapeKeys {
   public static final JsonOptions shapeAttributeKeys = JsonOptions.of("ch", "size", "w", "style", "fFamily", "data");
   public static final JsonOptions shapesKeys = JsonOptions.of("shapes");
}
