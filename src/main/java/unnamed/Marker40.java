package unnamed;

public interface Marker40 {
}
