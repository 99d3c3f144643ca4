/*
 * Empty marker class implementing BuilderTag, with no state.
 */
package unnamed;

public final class BuilderTagImpl implements BuilderTag {
}
