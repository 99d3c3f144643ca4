/*
 * A lookup contract that maps int ids to text, a flag test and strings.
 */
package unnamed;

public interface NameResolver2 {
    String getText(final int p0);

    boolean hasFlag(final int p0);

    String getString(final int p0);
}
