package unnamed;

public interface ExtendedMarker extends IndexedList {
}
