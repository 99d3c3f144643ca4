/*
 * Stateless marker type that implements MarkerTag and adds no members.
 */
package unnamed;

public final class EmptyFeature implements MarkerTag {

}
