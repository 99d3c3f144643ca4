package unnamed;

/**
 * Adds nothing to MarkerTag2; it only gives the type another name.
 */
public interface ExtendedMarker3 extends MarkerTag2 {}
