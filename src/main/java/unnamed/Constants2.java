/*
 * Exposes one shared default Alignment constant to implementers and callers.
 */
package unnamed;

public interface Constants2 {
    Alignment DEFAULT = new Alignment(19);
}
