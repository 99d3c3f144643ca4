package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Collection that also carries the observable and marker types.
 */
public interface TrackedCollection extends ObservableListMarker, Collection, KMappedMarker {

}
