/*
 * Joins Collection with ObservableListMarker and MarkerInterface6, declaring no members itself.
 */
package unnamed;

import java.util.Collection;

public interface TrackedCollection extends ObservableListMarker, Collection, MarkerInterface6 {

}
