/*
 * Marker interface that adds nothing to Command2 and declares no members.
 */
package unnamed;

public interface CommandMarker extends Command2 {
}
