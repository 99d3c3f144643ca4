/*
 * Marker subtype of BaseListener that adds no members.
 */
package unnamed;

public interface TypedListener2 extends BaseListener {
}
