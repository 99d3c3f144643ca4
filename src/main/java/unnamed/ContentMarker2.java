package unnamed;

/**
 * Marker interface extending ViewStateBase and adding no members of its own.
 */
public interface ContentMarker2 extends ViewStateBase {
}
