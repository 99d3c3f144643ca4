/*
 * Declares no members of its own; any implementer is simply a Command3.
 */
package unnamed;

public interface ExtraMarker2 extends Command3 {}
