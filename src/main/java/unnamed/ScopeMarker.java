/*
 * Marker interface that adds no members to ViewStateBase and only tags implementing types.
 */
package unnamed;

public interface ScopeMarker extends ViewStateBase {
}
