package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ObservableListMarker<E> extends List<E>, Collection<E>, KMappedMarker {
}
