/*
 * Empty interface; implementers gain only the type itself.
 */
package unnamed;

public interface Marker32 {
}
