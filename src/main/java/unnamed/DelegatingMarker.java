/*
 * Interface that combines PropertyCopy and BaseMarker and declares no members of its own.
 */
package unnamed;

public interface DelegatingMarker extends PropertyCopy, BaseMarker {

}
