/*
 * Declares no members; it only gives implementing types a shared supertype.
 */
package unnamed;

public interface ViewEffect {
}
