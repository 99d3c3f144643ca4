/*
 * Three modes, in ordinal order: Detail, Overview, Airports.
 */
package unnamed;

public enum DetailsMode {

    Detail,
    Overview,
    Airports;

}
