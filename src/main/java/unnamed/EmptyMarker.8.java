/*
 * An interface with no methods or constants; implementing classes gain only the type.
 */
package unnamed;

public interface EmptyMarker {
}
