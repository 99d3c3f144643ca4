/*
 * Extends SharedBase and declares no members of its own.
 */
package unnamed;

public interface SharedMarker2 extends SharedBase {
}
