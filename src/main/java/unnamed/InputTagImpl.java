/*
 * Empty marker class implementing InputTag, with no state.
 */
package unnamed;

public final class InputTagImpl implements InputTag {
}
