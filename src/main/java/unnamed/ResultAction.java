/*
 * Marker interface that extends StoreAction and adds no members.
 */
package unnamed;

public interface ResultAction extends StoreAction {
}
