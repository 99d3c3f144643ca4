package unnamed;

/**
 * Declares no methods, so implementing it only marks a type.
 */
public interface SyncEventListener2 {
}
