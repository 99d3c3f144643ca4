/*
 * Declares no members, so every DefaultImplProvider method it offers comes from the interface
 * defaults.
 */
package unnamed;

public final class EmptyDefaultImpl implements DefaultImplProvider {
}
