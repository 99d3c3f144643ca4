package unnamed;

/**
 * A marker interface that declares no methods.
 */
public interface Marker47 {
}
