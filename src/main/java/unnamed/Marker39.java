package unnamed;

// A marker interface
public interface Marker39 {
}
