/*
 * Stateless AlignmentMode exposed as a single shared INSTANCE.
 */
package unnamed;

public final class DefaultAlignment implements AlignmentMode {

    public static final DefaultAlignment INSTANCE = new DefaultAlignment();
}
