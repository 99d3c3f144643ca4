package unnamed;

/**
 * Empty marker type; it carries no members.
 */
public interface Marker {}
