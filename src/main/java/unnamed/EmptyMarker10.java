/*
 * DataSource implementation with no fields or methods, usable only as a marker type.
 */
package unnamed;

public final class EmptyMarker10 implements DataSource {

}
