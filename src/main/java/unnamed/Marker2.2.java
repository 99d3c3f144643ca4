package unnamed;

/**
 * An empty marker interface.
 */
public interface Marker2 {}
