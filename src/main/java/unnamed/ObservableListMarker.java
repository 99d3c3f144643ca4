package unnamed;

import java.util.Collection;
import java.util.List;

public interface ObservableListMarker<E> extends List<E>, Collection<E>, MarkerInterface6 {
}
