/*
 * A ViewState subtype that adds no members, so implementers can be recognised by their type alone.
 */
package unnamed;

public interface ExtraMarker3 extends ViewState {
}
