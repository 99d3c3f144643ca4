package unnamed;

/**
 * Empty marker interface declaring no members.
 */
public interface ResultMarker {
}
